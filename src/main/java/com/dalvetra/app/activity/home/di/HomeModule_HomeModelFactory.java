/*
 * Produces a HomeModel by handing a WebService from its Provider to HomeModule.homeModel, and
 * rejects a null result with a NullPointerException. The static proxy does the same with a
 * WebService supplied directly, without a Provider.
 */
package com.dalvetra.app.activity.home.di;

import com.dalvetra.app.activity.home.mvp.HomeModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_HomeModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<WebService> webServiceProvider;

  public HomeModule_HomeModelFactory(HomeModule module, Provider<WebService> webServiceProvider) {

    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public HomeModel get() {
    

    // A fresh WebService is requested on each get(). DaggerHomeComponent wraps this factory in
    // DoubleCheck, so there the result is cached after the first call.
    return Preconditions.checkNotNull(module.homeModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_HomeModelFactory create(
      HomeModule module, Provider<WebService> webServiceProvider) {
    return new HomeModule_HomeModelFactory(module, webServiceProvider);
  }

  public static HomeModel proxyHomeModel(HomeModule instance, WebService webService) {
    return Preconditions.checkNotNull(instance.homeModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
