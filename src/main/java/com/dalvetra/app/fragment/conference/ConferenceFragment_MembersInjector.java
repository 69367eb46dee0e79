/*
 * Sets the view and presenter fields of a ConferenceFragment from two providers. injectMembers
 * pulls one value from each provider and hands it to the matching static setter.
 * DaggerConferenceComponent also calls the static setters directly, without creating this
 * injector.
 */
package com.dalvetra.app.fragment.conference;

import com.dalvetra.app.fragment.conference.mvp.ConferencePresenter;
import com.dalvetra.app.fragment.conference.mvp.ConferenceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceFragment_MembersInjector implements MembersInjector<ConferenceFragment> {
  private final Provider<ConferenceView> conferenceViewProvider;

  private final Provider<ConferencePresenter> conferencePresenterProvider;

  public ConferenceFragment_MembersInjector(Provider<ConferenceView> conferenceViewProvider, Provider<ConferencePresenter> conferencePresenterProvider) {
    this.conferenceViewProvider = conferenceViewProvider;
    this.conferencePresenterProvider = conferencePresenterProvider;
  }

  public static MembersInjector<ConferenceFragment> create(Provider<ConferenceView> conferenceViewProvider, Provider<ConferencePresenter> conferencePresenterProvider) {
    return new ConferenceFragment_MembersInjector(conferenceViewProvider, conferencePresenterProvider);
  }

  @Override
  public void injectMembers(ConferenceFragment instance) {
    // The view is set before the presenter. Each call asks the providers again, so whether the
    // fragment gets a shared or a new instance depends on the providers passed in.
    injectConferenceView(instance, conferenceViewProvider.get());
    injectConferencePresenter(instance, conferencePresenterProvider.get());
  }

  public static void injectConferenceView(ConferenceFragment instance, ConferenceView conferenceView) {
    instance.conferenceView = conferenceView;
  }

  public static void injectConferencePresenter(ConferenceFragment instance,
      ConferencePresenter conferencePresenter) {
    instance.conferencePresenter = conferencePresenter;
  }
}
