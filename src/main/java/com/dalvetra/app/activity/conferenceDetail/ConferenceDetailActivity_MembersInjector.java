/*
 * Fills a ConferenceDetailActivity's two injectable fields, its view and its presenter, from
 * Dagger providers. injectMembers takes one instance from each provider and passes it to the
 * static setters, writing the view before the presenter. The static setters can also be called on
 * their own, which is how the component injects without building this object.
 */
package com.dalvetra.app.activity.conferenceDetail;

import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailPresenter;
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceDetailActivity_MembersInjector implements MembersInjector<ConferenceDetailActivity> {
  private final Provider<ConferenceDetailView> detailViewProvider;

  private final Provider<ConferenceDetailPresenter> detailPresenterProvider;

  public ConferenceDetailActivity_MembersInjector(
      Provider<ConferenceDetailView> detailViewProvider,
      Provider<ConferenceDetailPresenter> detailPresenterProvider) {
    this.detailViewProvider = detailViewProvider;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<ConferenceDetailActivity> create(
      Provider<ConferenceDetailView> detailViewProvider,
      Provider<ConferenceDetailPresenter> detailPresenterProvider) {
    return new ConferenceDetailActivity_MembersInjector(detailViewProvider, detailPresenterProvider);
  }

  @Override
  public void injectMembers(ConferenceDetailActivity instance) {
    // Each injection calls get() again, so whether two activities share a view or presenter
    // depends only on what the providers passed in do.
    injectDetailView(instance, detailViewProvider.get());
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailView(
      ConferenceDetailActivity instance, ConferenceDetailView detailView) {
    // This is a plain field write, so the activity's field must be visible from this package and
    // cannot be private.
    instance.detailView = detailView;
  }

  public static void injectDetailPresenter(
      ConferenceDetailActivity instance, ConferenceDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
