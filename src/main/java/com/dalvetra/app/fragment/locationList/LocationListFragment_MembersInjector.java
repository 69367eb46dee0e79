/*
 * Sets the view and presenter fields of a LocationListFragment from Dagger providers.
 * injectMembers asks each provider for an instance and assigns it, the view first and then the
 * presenter. The static inject methods each do a single assignment, so a component can call them
 * directly with objects it already holds.
 */
package com.dalvetra.app.fragment.locationList;

import com.dalvetra.app.fragment.locationList.mvp.LocationListPresenter;
import com.dalvetra.app.fragment.locationList.mvp.LocationListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements
    MembersInjector<LocationListFragment> {
  private final Provider<LocationListView> locationListViewProvider;

  private final Provider<LocationListPresenter> locationListPresenterProvider;

  public LocationListFragment_MembersInjector(
      Provider<LocationListView> locationListViewProvider,
      Provider<LocationListPresenter> locationListPresenterProvider) {
    this.locationListViewProvider = locationListViewProvider;
    this.locationListPresenterProvider = locationListPresenterProvider;
  }

  public static MembersInjector<LocationListFragment> create(
      Provider<LocationListView> locationListViewProvider,
      Provider<LocationListPresenter> locationListPresenterProvider) {
    return new LocationListFragment_MembersInjector(locationListViewProvider, locationListPresenterProvider);
  }

  /**
   * Each call asks both providers again; whether the same instances come back depends on how those
   * providers were built.
   */
  @Override
  public void injectMembers(LocationListFragment instance) {
    injectLocationListView(instance, locationListViewProvider.get());
    injectLocationListPresenter(instance, locationListPresenterProvider.get());
  }

  public static void injectLocationListView(LocationListFragment instance,
      LocationListView locationListView) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.locationListView = locationListView;
  }

  public static void injectLocationListPresenter(LocationListFragment instance,
      LocationListPresenter locationListPresenter) {
    instance.locationListPresenter = locationListPresenter;
  }
}
