package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.mvp.ConferenceDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls DetailModule.conferenceDetailAdapter() on every get() with no caching, and a null result
 * throws NullPointerException. The component wraps this in DoubleCheck so the method runs once.
 */
public final class DetailModule_ConferenceDetailAdapterFactory
    implements Factory<ConferenceDetailAdapter> {
  private final DetailModule module;

  public DetailModule_ConferenceDetailAdapterFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public ConferenceDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.conferenceDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ConferenceDetailAdapterFactory create(DetailModule module) {
    return new DetailModule_ConferenceDetailAdapterFactory(module);
  }

  /**
   * Same null rule, for callers that hold a module but not a factory.
   */
  public static ConferenceDetailAdapter proxyConferenceDetailAdapter(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.conferenceDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
