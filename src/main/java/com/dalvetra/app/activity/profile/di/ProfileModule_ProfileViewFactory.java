/*
 * Builds a ProfileView by handing a ProgressDialog, a ResponseInfoDialog and SharedPreferenceUtils
 * to ProfileModule.profileView(). An instance made with create() keeps providers for all three and
 * resolves them only when get() runs, whereas proxyProfileView takes arguments that are already
 * built. Either path throws if the module returns null.
 */
package com.dalvetra.app.activity.profile.di;

import com.dalvetra.app.activity.profile.mvp.ProfileView;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  /**
   * Stores providers rather than values, so building the factory neither creates dialogs nor reads
   * preferences, and that work waits until get().
   */
  public ProfileModule_ProfileViewFactory(ProfileModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public ProfileView get() {
    // Arguments resolve left to right: progress dialog, then response dialog, then preferences. A
    // null from any provider is passed to the module unchecked, and only the module's result is
    // null-checked.
    return Preconditions.checkNotNull(module.profileView(progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProfileViewFactory create(ProfileModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new ProfileModule_ProfileViewFactory(module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /**
   * Makes the same module call as get(), but with caller-supplied arguments instead of providers.
   */
  public static ProfileView proxyProfileView(ProfileModule instance,
      ProgressDialog progressDialog, ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.profileView(progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
