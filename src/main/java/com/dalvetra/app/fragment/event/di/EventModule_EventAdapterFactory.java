/*
 * Supplies an EventAdapter from the module's eventAdapter method, calling it anew on each get()
 * and turning a null result into a NullPointerException. The static proxy does the same for a
 * given module. DaggerEventComponent wraps this factory in DoubleCheck, so the adapter is built
 * once per component.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.fragment.event.mvp.EventAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_EventAdapterFactory implements Factory<EventAdapter> {
  private final EventModule module;

  public EventModule_EventAdapterFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public EventAdapter get() {
    return Preconditions.checkNotNull(module.eventAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_EventAdapterFactory create(EventModule module) {
    return new EventModule_EventAdapterFactory(module);
  }

  public static EventAdapter proxyEventAdapter(EventModule instance) {
    return Preconditions.checkNotNull(instance.eventAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
