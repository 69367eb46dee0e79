/*
 * Supplies a DetailModel by passing a WebService from its provider to DetailModule.detailModel and
 * rejecting a null result with a NullPointerException. Each get resolves the provider and calls
 * the module again. Caching is left to the caller, which in DaggerDetailComponent is a DoubleCheck
 * wrapper.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.mvp.DetailModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_DetailModelFactory implements Factory<DetailModel> {
  private final DetailModule module;

  private final Provider<WebService> webServiceProvider;

  public DetailModule_DetailModelFactory(
      DetailModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DetailModel get() {
    return Preconditions.checkNotNull(
        module.detailModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_DetailModelFactory create(
      DetailModule module, Provider<WebService> webServiceProvider) {
    return new DetailModule_DetailModelFactory(module, webServiceProvider);
  }

  /**
   * Same construction and null rule, for callers that already hold a WebService and need no
   * provider.
   */
  public static DetailModel proxyDetailModel(DetailModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.detailModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
