/*
 * Sets an EventFragment's eventView and eventPresenter fields. injectMembers takes one object from
 * each provider, view first, and assigns them through the static setters. DaggerEventComponent
 * also calls those setters directly with objects from its own providers.
 */
package com.dalvetra.app.fragment.event;

import com.dalvetra.app.fragment.event.mvp.EventPresenter;
import com.dalvetra.app.fragment.event.mvp.EventView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventView> eventViewProvider;

  private final Provider<EventPresenter> eventPresenterProvider;

  public EventFragment_MembersInjector(Provider<EventView> eventViewProvider,
      Provider<EventPresenter> eventPresenterProvider) {
    this.eventViewProvider = eventViewProvider;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<EventFragment> create(Provider<EventView> eventViewProvider,
      Provider<EventPresenter> eventPresenterProvider) {
    return new EventFragment_MembersInjector(eventViewProvider, eventPresenterProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // Each call invokes get() on both providers, so whether repeated injections share objects
    // depends entirely on the providers handed to create.
    injectEventView(instance, eventViewProvider.get());
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

  /**
   * This is a plain field assignment with no check, so a null argument is stored as it is.
   */
  public static void injectEventView(EventFragment instance, EventView eventView) {
    instance.eventView = eventView;
  }

  public static void injectEventPresenter(EventFragment instance,
      EventPresenter eventPresenter) {
    instance.eventPresenter = eventPresenter;
  }
}
