/*
 * Supplies an EventDetailAdapter by calling DetailModule.eventDetailAdapter with no inputs. Each
 * get makes a fresh call, and a null result raises a NullPointerException with the stated message.
 * proxyEventDetailAdapter does the same for a module instance passed in directly. Any sharing of
 * the adapter comes from the caller's caching, such as the DoubleCheck wrapper in
 * DaggerDetailComponent.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.mvp.EventDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_EventDetailAdapterFactory implements Factory<EventDetailAdapter> {
  private final DetailModule module;

  public DetailModule_EventDetailAdapterFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public EventDetailAdapter get() {
    return Preconditions.checkNotNull(
        module.eventDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_EventDetailAdapterFactory create(DetailModule module) {
    return new DetailModule_EventDetailAdapterFactory(module);
  }

  public static EventDetailAdapter proxyEventDetailAdapter(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.eventDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
