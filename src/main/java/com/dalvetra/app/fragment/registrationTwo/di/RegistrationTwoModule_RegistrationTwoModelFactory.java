/*
 * Creates a RegistrationTwoModel by passing a WebService to the module's registrationTwoModel
 * method. get() takes the WebService from its provider at call time, so the service is fetched
 * only when a model is needed. proxyRegistrationTwoModel makes the same call with a WebService the
 * caller already holds.
 */
package com.dalvetra.app.fragment.registrationTwo.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationTwoModule_RegistrationTwoModelFactory implements Factory<RegistrationTwoModel> {
  private final RegistrationTwoModule module;

  private final Provider<WebService> webServiceProvider;

  public RegistrationTwoModule_RegistrationTwoModelFactory(RegistrationTwoModule module,
      Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public RegistrationTwoModel get() {
    // A null model from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.registrationTwoModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationTwoModule_RegistrationTwoModelFactory create(RegistrationTwoModule module,
      Provider<WebService> webServiceProvider) {
    return new RegistrationTwoModule_RegistrationTwoModelFactory(module, webServiceProvider);
  }

  public static RegistrationTwoModel proxyRegistrationTwoModel(RegistrationTwoModule instance,
      WebService webService) {
    return Preconditions.checkNotNull(instance.registrationTwoModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
