/*
 * Produces a SplashScreenView from a SharedPreferenceUtils and a ResponseInfoDialog by calling the
 * module's splashScreenView method and rejecting a null result with NullPointerException. get
 * resolves the preferences before the dialog on every call. The component wraps this factory in
 * DoubleCheck, so the module builds the view once per component. The static proxy makes the same
 * call with values the caller already has.
 */
package com.dalvetra.app.activity.splashScreen.di;

import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenView;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_SplashScreenViewFactory implements Factory<SplashScreenView> {
  private final SplashScreenModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  public SplashScreenModule_SplashScreenViewFactory(
      SplashScreenModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider) {
    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
  }

  /**
   * Each call fetches fresh arguments: in the component, the preferences adapter asks the
   * AppComponent again, while the dialog provider returns its memoized instance.
   */
  @Override
  public SplashScreenView get() {
    return Preconditions.checkNotNull(
        module.splashScreenView(sharedPreferenceUtilsProvider.get(), responseInfoDialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component passes a dialog provider that is already memoized, so repeated view builds
   * through this factory would all reuse one dialog.
   */
  public static SplashScreenModule_SplashScreenViewFactory create(
      SplashScreenModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider) {
    return new SplashScreenModule_SplashScreenViewFactory(
        module, sharedPreferenceUtilsProvider, responseInfoDialogProvider);
  }

  /** Proxies {@link SplashScreenModule#splashScreenView(SharedPreferenceUtils, ResponseInfoDialog)}. */
  public static SplashScreenView proxySplashScreenView(
          SplashScreenModule instance, SharedPreferenceUtils sharedPreferenceUtils, ResponseInfoDialog responseInfoDialog) {
    return Preconditions.checkNotNull(
        instance.splashScreenView(sharedPreferenceUtils,responseInfoDialog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
