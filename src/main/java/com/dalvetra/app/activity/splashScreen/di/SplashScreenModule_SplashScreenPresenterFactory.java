/*
 * Produces a SplashScreenPresenter from a view and a model by calling the module's
 * splashScreenPresenter method and rejecting a null result with NullPointerException. get resolves
 * the view provider before the model provider, then passes both to the module. In the splash
 * component both providers are memoized, so the presenter receives the same view that is injected
 * into the activity. The static proxy makes the same call with values the caller already holds.
 */
package com.dalvetra.app.activity.splashScreen.di;

import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenModel;
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenPresenter;
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_SplashScreenPresenterFactory
    implements Factory<SplashScreenPresenter> {
  private final SplashScreenModule module;

  private final Provider<SplashScreenView> splashScreenViewProvider;

  private final Provider<SplashScreenModel> splashScreenModelProvider;

  public SplashScreenModule_SplashScreenPresenterFactory(
      SplashScreenModule module,
      Provider<SplashScreenView> splashScreenViewProvider,
      Provider<SplashScreenModel> splashScreenModelProvider) {
    this.module = module;
    this.splashScreenViewProvider = splashScreenViewProvider;
    this.splashScreenModelProvider = splashScreenModelProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the view, with its SharedPreferenceUtils and
   * dialog, is built before the model and its WebService; a failure while building the view stops
   * before any WebService is requested.
   */
  @Override
  public SplashScreenPresenter get() {
    return Preconditions.checkNotNull(
        module.splashScreenPresenter(
            splashScreenViewProvider.get(), splashScreenModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SplashScreenModule_SplashScreenPresenterFactory create(
      SplashScreenModule module,
      Provider<SplashScreenView> splashScreenViewProvider,
      Provider<SplashScreenModel> splashScreenModelProvider) {
    return new SplashScreenModule_SplashScreenPresenterFactory(
        module, splashScreenViewProvider, splashScreenModelProvider);
  }

  /**
   * Proxies {@link SplashScreenModule#splashScreenPresenter(SplashScreenView, SplashScreenModel)}.
   */
  public static SplashScreenPresenter proxySplashScreenPresenter(
      SplashScreenModule instance,
      SplashScreenView splashScreenView,
      SplashScreenModel splashScreenModel) {
    return Preconditions.checkNotNull(
        instance.splashScreenPresenter(splashScreenView, splashScreenModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
