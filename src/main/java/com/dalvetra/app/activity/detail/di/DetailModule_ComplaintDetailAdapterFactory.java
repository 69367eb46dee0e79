package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.mvp.ComplaintDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls DetailModule.complaintDetailAdapter() on every get() with no caching, and a null result
 * throws NullPointerException. The component wraps this in DoubleCheck so the method runs once.
 */
public final class DetailModule_ComplaintDetailAdapterFactory
    implements Factory<ComplaintDetailAdapter> {
  private final DetailModule module;

  public DetailModule_ComplaintDetailAdapterFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public ComplaintDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.complaintDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ComplaintDetailAdapterFactory create(DetailModule module) {
    return new DetailModule_ComplaintDetailAdapterFactory(module);
  }

  /**
   * Same null rule, for callers that hold a module but not a factory.
   */
  public static ComplaintDetailAdapter proxyComplaintDetailAdapter(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.complaintDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
