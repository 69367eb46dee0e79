/*
 * Lets the register component obtain its RegisterModel lazily: a WebService is taken from its
 * provider only when get runs and is then passed to the module.
 */
package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.activity.register.mvp.RegisterModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RegisterModel by passing a WebService to the module's registerModel method. A null
 * result is rejected.
 */
public final class RegisterModule_RegisterModelFactory implements Factory<RegisterModel> {
  private final RegisterModule module;

  private final Provider<WebService> webServiceProvider;

  public RegisterModule_RegisterModelFactory(
      RegisterModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public RegisterModel get() {
    // Each get fetches a WebService and calls the module again; a single shared model comes only
    // from the DoubleCheck wrapper the component places around this factory.
    return Preconditions.checkNotNull(
        module.registerModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_RegisterModelFactory create(
      RegisterModule module, Provider<WebService> webServiceProvider) {
    return new RegisterModule_RegisterModelFactory(module, webServiceProvider);
  }

  /**
   * Applies the same null check as get but uses a WebService supplied by the caller instead of
   * consulting the provider.
   */
  public static RegisterModel proxyRegisterModel(RegisterModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.registerModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
