/*
 * Feeds three dependencies into the module's registerView method, fetching each only when get
 * runs. In the register component the two dialog providers cache their instances, so every
 * RegisterView built through this factory uses the same ResponseInfoDialog and ProgressDialog.
 * SharedPreferenceUtils is whatever the AppComponent returns on each call. The component also
 * caches this factory's result, so only one view exists per component.
 */
package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.activity.register.mvp.RegisterView;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RegisterView through the module's registerView from shared preferences, a response
 * info dialog and a progress dialog.
 */
public final class RegisterModule_RegisterViewFactory implements Factory<RegisterView> {
  private final RegisterModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  public RegisterModule_RegisterViewFactory(
      RegisterModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  @Override
  public RegisterView get() {
    // Arguments are fetched left to right: preferences first, then the response dialog, then the
    // progress dialog. A null from any provider is passed on to registerView unchecked. Only a
    // null result from registerView is rejected.
    return Preconditions.checkNotNull(
        module.registerView(
            sharedPreferenceUtilsProvider.get(),
            responseInfoDialogProvider.get(),
            progressDialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_RegisterViewFactory create(
      RegisterModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<ProgressDialog> progressDialogProvider) {
    return new RegisterModule_RegisterViewFactory(
        module,
        sharedPreferenceUtilsProvider,
        responseInfoDialogProvider,
        progressDialogProvider);
  }

  /**
   * Skips the providers entirely, for callers that build the three dependencies themselves; the
   * result is not cached.
   */
  public static RegisterView proxyRegisterView(
      RegisterModule instance,
      SharedPreferenceUtils sharedPreferenceUtils,
      ResponseInfoDialog responseInfoDialog,
      ProgressDialog progressDialog) {
    return Preconditions.checkNotNull(
        instance.registerView(sharedPreferenceUtils, responseInfoDialog, progressDialog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
