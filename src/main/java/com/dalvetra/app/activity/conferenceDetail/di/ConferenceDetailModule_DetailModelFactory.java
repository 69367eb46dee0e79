/*
 * Supplies a ConferenceDetailModel by calling the module's detailModel method with a WebService
 * taken from the provider at the moment get() runs. Both get() and the static proxy turn a null
 * result from the module into a NullPointerException carrying the given message, so the module
 * method must not return null.
 */
package com.dalvetra.app.activity.conferenceDetail.di;

import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConferenceDetailModule_DetailModelFactory implements Factory<ConferenceDetailModel> {
  private final ConferenceDetailModule module;

  private final Provider<WebService> webServiceProvider;

  public ConferenceDetailModule_DetailModelFactory(
      ConferenceDetailModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ConferenceDetailModel get() {
    // This factory caches nothing, so every get() calls the module again. The component wraps it
    // in DoubleCheck so that it keeps one model.
    return Preconditions.checkNotNull(
        module.detailModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceDetailModule_DetailModelFactory create(
      ConferenceDetailModule module, Provider<WebService> webServiceProvider) {
    return new ConferenceDetailModule_DetailModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link ConferenceDetailModule#detailModel(WebService)}. */
  public static ConferenceDetailModel proxyDetailModel(ConferenceDetailModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.detailModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
