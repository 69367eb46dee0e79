/*
 * Produces AboutUsView objects from three dependencies (shared preference helpers, a progress
 * dialog and a response info dialog), each taken from its own provider and passed to the module's
 * aboutUsView method. The factory holds only the module and the providers and keeps no result
 * itself, so any reuse of the view comes from wrapping it in a caching provider.
 */
package com.dalvetra.app.fragment.aboutUs.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_AboutUsViewFactory implements Factory<AboutUsView> {
  private final AboutUsModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  public AboutUsModule_AboutUsViewFactory(
      AboutUsModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider) {
    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
  }

  @Override
  public AboutUsView get() {
    // Arguments are fetched in parameter order on each call: preferences, progress dialog, then
    // response dialog. A null result from the module throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.aboutUsView(
            sharedPreferenceUtilsProvider.get(),
            progressDialogProvider.get(),
            responseInfoDialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the three providers; none of them is called until get() runs.
   */
  public static AboutUsModule_AboutUsViewFactory create(
      AboutUsModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider) {
    return new AboutUsModule_AboutUsViewFactory(
        module, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider);
  }

  /**
   * Proxies {@link AboutUsModule#aboutUsView(SharedPreferenceUtils, ProgressDialog,
   * ResponseInfoDialog)}.
   */
  public static AboutUsView proxyAboutUsView(
      AboutUsModule instance,
      SharedPreferenceUtils sharedPreferenceUtils,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog) {
    // The three objects are passed straight through without providers, and the same null check
    // applies.
    return Preconditions.checkNotNull(
        instance.aboutUsView(sharedPreferenceUtils, progressDialog, responseInfoDialog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
