/*
 * Sets the view and presenter fields of a DalvetraActivitiesFragment from two providers, either
 * through injectMembers with the stored providers or through the static setters with values
 * already in hand. The component in this document calls the static setters directly.
 */
package com.dalvetra.app.fragment.dalvetraActivities;

import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesPresenter;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DalvetraActivitiesFragment_MembersInjector implements MembersInjector<DalvetraActivitiesFragment> {
  private final Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider;

  private final Provider<DalvetraActivitiesPresenter> dalvetraActivitiesPresenterProvider;

  public DalvetraActivitiesFragment_MembersInjector(
      Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider,
      Provider<DalvetraActivitiesPresenter> dalvetraActivitiesPresenterProvider) {
    this.dalvetraActivitiesViewProvider = dalvetraActivitiesViewProvider;
    this.dalvetraActivitiesPresenterProvider = dalvetraActivitiesPresenterProvider;
  }

  public static MembersInjector<DalvetraActivitiesFragment> create(
      Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider,
      Provider<DalvetraActivitiesPresenter> dalvetraActivitiesPresenterProvider) {
    return new DalvetraActivitiesFragment_MembersInjector(
        dalvetraActivitiesViewProvider, dalvetraActivitiesPresenterProvider);
  }

  @Override
  public void injectMembers(DalvetraActivitiesFragment instance) {
    // The view is set before the presenter, but each value comes fresh from its own provider.
    // Whether the presenter holds the same view object as the fragment therefore depends on how
    // those providers are scoped.
    injectDalvetraActivitiesView(instance, dalvetraActivitiesViewProvider.get());
    injectDalvetraActivitiesPresenter(instance, dalvetraActivitiesPresenterProvider.get());
  }

  public static void injectDalvetraActivitiesView(
      DalvetraActivitiesFragment instance, DalvetraActivitiesView dalvetraActivitiesView) {
    // Writes the field directly, so the fragment's field must be visible to this package rather
    // than private.
    instance.dalvetraActivitiesView = dalvetraActivitiesView;
  }

  public static void injectDalvetraActivitiesPresenter(
      DalvetraActivitiesFragment instance,
      DalvetraActivitiesPresenter dalvetraActivitiesPresenter) {
    instance.dalvetraActivitiesPresenter = dalvetraActivitiesPresenter;
  }
}
