/*
 * Fills the detailView and detailPresenter fields of a DetailActivity. injectMembers takes one
 * object from each stored provider and hands it to the matching static setter. The setters can
 * also be called directly by a component that already holds the objects, as DaggerDetailComponent
 * does.
 */
package com.dalvetra.app.activity.detail;

import com.dalvetra.app.activity.detail.mvp.DetailPresenter;
import com.dalvetra.app.activity.detail.mvp.DetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailView> detailViewProvider;

  private final Provider<DetailPresenter> detailPresenterProvider;

  public DetailActivity_MembersInjector(
      Provider<DetailView> detailViewProvider,
      Provider<DetailPresenter> detailPresenterProvider) {
    this.detailViewProvider = detailViewProvider;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailView> detailViewProvider,
      Provider<DetailPresenter> detailPresenterProvider) {
    return new DetailActivity_MembersInjector(
        detailViewProvider, detailPresenterProvider);
  }

  /**
   * The view is set before the presenter. Each provider's get is called once per injection, so
   * whether repeated injections share objects depends on the providers, for example on DoubleCheck
   * caching.
   */
  @Override
  public void injectMembers(DetailActivity instance) {
    injectDetailView(instance, detailViewProvider.get());
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's detailView and detailPresenter fields must not
   * be private; they must be visible from this package.
   */
  public static void injectDetailView(DetailActivity instance, DetailView detailView) {
    instance.detailView = detailView;
  }

  public static void injectDetailPresenter(
      DetailActivity instance,
      DetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
