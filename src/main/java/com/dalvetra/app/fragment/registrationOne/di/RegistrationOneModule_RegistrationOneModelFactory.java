/*
 * Turns RegistrationOneModule.registrationOneModel(WebService) into a Dagger Factory, resolving
 * the web service from its provider on each get and passing it to the module.
 */
package com.dalvetra.app.fragment.registrationOne.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationOneModule_RegistrationOneModelFactory
    implements Factory<RegistrationOneModel> {
  private final RegistrationOneModule module;

  private final Provider<WebService> webServiceProvider;

  public RegistrationOneModule_RegistrationOneModelFactory(
      RegistrationOneModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public RegistrationOneModel get() {
    // There is no caching here: two get calls resolve the web service twice and ask the module
    // twice. In DaggerRegistrationOneComponent, a DoubleCheck wrapper reduces this to one call. A
    // null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.registrationOneModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationOneModule_RegistrationOneModelFactory create(
      RegistrationOneModule module, Provider<WebService> webServiceProvider) {
    return new RegistrationOneModule_RegistrationOneModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link RegistrationOneModule#registrationOneModel(WebService)}. */
  public static RegistrationOneModel proxyRegistrationOneModel(
      RegistrationOneModule instance, WebService webService) {
    // Takes an already resolved WebService, so no provider is consulted.
    return Preconditions.checkNotNull(
        instance.registrationOneModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
