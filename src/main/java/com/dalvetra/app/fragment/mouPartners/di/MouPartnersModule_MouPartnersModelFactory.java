/*
 * Builds a MouPartnersModel by passing a WebService, taken from the supplied provider, into
 * MouPartnersModule.mouPartnersModel(). A null result is refused.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_MouPartnersModelFactory implements Factory<MouPartnersModel> {
  private final MouPartnersModule module;

  private final javax.inject.Provider<WebService> webServiceProvider;

  public MouPartnersModule_MouPartnersModelFactory(
      MouPartnersModule module,
      javax.inject.Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public MouPartnersModel get() {
    // The WebService provider is read on every get(), before the module is called. In
    // DaggerMouPartnersComponent that provider queries AppComponent each time, so only the
    // DoubleCheck wrapper around this factory limits it to one lookup per component.
    MouPartnersModel mouPartnersModel = module.mouPartnersModel(webServiceProvider.get());
    if (mouPartnersModel == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return mouPartnersModel;
  }

  public static MouPartnersModule_MouPartnersModelFactory create(
      MouPartnersModule module,
      javax.inject.Provider<WebService> webServiceProvider) {
    return new MouPartnersModule_MouPartnersModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link MouPartnersModule#mouPartnersModel(WebService)}. */
  public static MouPartnersModel proxyMouPartnersModel(
      MouPartnersModule instance,
      WebService webService) {
    // Takes an explicit WebService instead of a provider, so no lookup happens. The module's
    // result must still be non-null.
    return Preconditions.checkNotNull(instance.mouPartnersModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
