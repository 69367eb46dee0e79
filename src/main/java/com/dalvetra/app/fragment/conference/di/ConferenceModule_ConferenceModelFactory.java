/*
 * Builds a ConferenceModel by handing a WebService from its provider to the module.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.conference.mvp.ConferenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ConferenceModel through the module's conferenceModel method. The factory is named after
 * that method, not after the type.
 */
public final class ConferenceModule_ConferenceModelFactory implements Factory<ConferenceModel> {
  private final ConferenceModule module;

  private final Provider<WebService> webServiceProvider;

  public ConferenceModule_ConferenceModelFactory(ConferenceModule module,
      Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ConferenceModel get() {
    // Each call fetches a WebService and runs the module again, giving one model per call.
    // DaggerConferenceComponent wraps this factory in DoubleCheck, so there the module runs only
    // once per component.
    return Preconditions.checkNotNull(module.conferenceModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceModule_ConferenceModelFactory create(ConferenceModule module,
      Provider<WebService> webServiceProvider) {
    return new ConferenceModule_ConferenceModelFactory(module, webServiceProvider);
  }

  /**
   * Takes the WebService directly instead of through a provider. A null model from the module
   * raises a NullPointerException, as in get.
   */
  public static ConferenceModel proxyConferenceModel(ConferenceModule instance,
      WebService service) {
    return Preconditions.checkNotNull(instance.conferenceModel(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
