/*
 * Supplies AboutUsModel objects by passing a WebService from its provider into the module's
 * aboutUsModel method and refusing a null result.
 */
package com.dalvetra.app.fragment.aboutUs.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_AboutUsModelFactory implements Factory<AboutUsModel> {
  private final AboutUsModule module;

  private final Provider<WebService> webServiceProvider;

  public AboutUsModule_AboutUsModelFactory(
      AboutUsModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AboutUsModel get() {
    // The WebService is fetched again on every get(); Preconditions.checkNotNull throws a
    // NullPointerException with this message if the module returns null, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.aboutUsModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_AboutUsModelFactory create(
      AboutUsModule module, Provider<WebService> webServiceProvider) {
    return new AboutUsModule_AboutUsModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link AboutUsModule#aboutUsModel(WebService)}. */
  public static AboutUsModel proxyAboutUsModel(AboutUsModule instance, WebService webService) {
    // Same null check as get(), but the module and WebService are passed in directly instead of
    // through providers.
    return Preconditions.checkNotNull(
        instance.aboutUsModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
