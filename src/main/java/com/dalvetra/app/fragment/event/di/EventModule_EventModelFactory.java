/*
 * Supplies an EventModel built by the module from a WebService. get() fetches the web service from
 * its provider and passes it to eventModel. A null result becomes a NullPointerException with the
 * quoted message. proxyEventModel does the same for a caller already holding a WebService.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.event.mvp.EventModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_EventModelFactory implements Factory<EventModel> {
  private final EventModule module;

  private final Provider<WebService> webServiceProvider;

  public EventModule_EventModelFactory(EventModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public EventModel get() {
    // Nothing is cached here, so every get() builds a new model. DaggerEventComponent's
    // DoubleCheck wrapper limits this to one model per component.
    return Preconditions.checkNotNull(module.eventModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_EventModelFactory create(EventModule module,
      Provider<WebService> webServiceProvider) {
    return new EventModule_EventModelFactory(module, webServiceProvider);
  }

  public static EventModel proxyEventModel(EventModule instance, WebService webService) {
    return Preconditions.checkNotNull(instance.eventModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
