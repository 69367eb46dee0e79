/*
 * Hands out MouPartnersAdapter objects by delegating to MouPartnersModule.mouPartnersAdapter() and
 * refusing a null result.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_MouPartnersAdapterFactory implements Factory<MouPartnersAdapter> {
  private final MouPartnersModule module;

  public MouPartnersModule_MouPartnersAdapterFactory(MouPartnersModule module) {
    this.module = module;
  }

  @Override
  public MouPartnersAdapter get() {
    // Every call reaches the module anew. The single shared adapter in DaggerMouPartnersComponent
    // comes from the DoubleCheck wrapper, not from this class.
    MouPartnersAdapter mouPartnersAdapter = module.mouPartnersAdapter();
    if (mouPartnersAdapter == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return mouPartnersAdapter;
  }

  /**
   * The module must be non-null, because get() dereferences it without a check.
   */
  public static MouPartnersModule_MouPartnersAdapterFactory create(MouPartnersModule module) {
    return new MouPartnersModule_MouPartnersAdapterFactory(module);
  }

  /** Proxies {@link MouPartnersModule#mouPartnersAdapter()}. */
  public static MouPartnersAdapter proxyMouPartnersAdapter(MouPartnersModule instance) {
    // Gives a direct call path for callers that already hold a module instance. A null result
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.mouPartnersAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
