/*
 * Supplies an EventPresenter by handing a view and a model to the module's eventPresenter method.
 * get() fetches both from providers on every call and turns a null presenter into a
 * NullPointerException with the quoted message. proxyEventPresenter takes ready-made instances
 * instead of providers.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.fragment.event.mvp.EventModel;
import com.dalvetra.app.fragment.event.mvp.EventPresenter;
import com.dalvetra.app.fragment.event.mvp.EventView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_EventPresenterFactory implements Factory<EventPresenter> {
  private final EventModule module;

  private final Provider<EventView> eventViewProvider;

  private final Provider<EventModel> eventModelProvider;

  public EventModule_EventPresenterFactory(EventModule module,
      Provider<EventView> eventViewProvider, Provider<EventModel> eventModelProvider) {
    this.module = module;
    this.eventViewProvider = eventViewProvider;
    this.eventModelProvider = eventModelProvider;
  }

  @Override
  public EventPresenter get() {
    // The view is requested before the model. With DaggerEventComponent's cached providers,
    // repeated calls reuse one view and one model, but the module is still called each time to
    // make the presenter.
    return Preconditions.checkNotNull(module.eventPresenter(eventViewProvider.get(), eventModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_EventPresenterFactory create(EventModule module,
      Provider<EventView> eventViewProvider, Provider<EventModel> eventModelProvider) {
    return new EventModule_EventPresenterFactory(module, eventViewProvider, eventModelProvider);
  }

  public static EventPresenter proxyEventPresenter(EventModule instance, EventView eventView,
      EventModel eventModel) {
    return Preconditions.checkNotNull(instance.eventPresenter(eventView, eventModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
