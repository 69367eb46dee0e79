/*
 * Produces a SplashScreenModel by passing a WebService to the module's splashScreenModel method
 * and rejecting a null result with NullPointerException. get draws the WebService from its
 * provider on each call, so the service is fetched only when a model is actually requested. The
 * static proxy takes a WebService the caller already holds.
 */
package com.dalvetra.app.activity.splashScreen.di;

import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_SplashScreenModelFactory
    implements Factory<SplashScreenModel> {
  private final SplashScreenModule module;

  private final Provider<WebService> webServiceProvider;

  public SplashScreenModule_SplashScreenModelFactory(
      SplashScreenModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * With the component's WebService adapter, a null service fails inside that adapter before the
   * module is called at all.
   */
  @Override
  public SplashScreenModel get() {
    return Preconditions.checkNotNull(
        module.splashScreenModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashScreenModule_SplashScreenModelFactory create(
      SplashScreenModule module, Provider<WebService> webServiceProvider) {
    return new SplashScreenModule_SplashScreenModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link SplashScreenModule#splashScreenModel(WebService)}. */
  public static SplashScreenModel proxySplashScreenModel(
      SplashScreenModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.splashScreenModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
