/*
 * Builds a LocationListPresenter from a view and a model through LocationListModule's
 * locationListPresenter method. The factory holds providers for both inputs and resolves them at
 * each get. proxyLocationListPresenter accepts instances that are already built. In
 * DaggerLocationListComponent both input providers are DoubleCheck-wrapped, so the presenter
 * shares the view and model used elsewhere in that component.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.fragment.locationList.mvp.LocationListModel;
import com.dalvetra.app.fragment.locationList.mvp.LocationListPresenter;
import com.dalvetra.app.fragment.locationList.mvp.LocationListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationListModule_LocationListPresenterFactory implements Factory<LocationListPresenter> {
  private final LocationListModule module;

  private final Provider<LocationListView> locationListViewProvider;

  private final Provider<LocationListModel> locationListModelProvider;

  public LocationListModule_LocationListPresenterFactory(LocationListModule module,
      Provider<LocationListView> locationListViewProvider,
      Provider<LocationListModel> locationListModelProvider) {
    this.module = module;
    this.locationListViewProvider = locationListViewProvider;
    this.locationListModelProvider = locationListModelProvider;
  }

  @Override
  public LocationListPresenter get() {
    // The view is requested before the model, following Java's left-to-right argument order. A
    // provider that fails stops the call before the module runs, and a null presenter throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.locationListPresenter(locationListViewProvider.get(), locationListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationListModule_LocationListPresenterFactory create(LocationListModule module,
      Provider<LocationListView> locationListViewProvider,
      Provider<LocationListModel> locationListModelProvider) {
    return new LocationListModule_LocationListPresenterFactory(module, locationListViewProvider, locationListModelProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller decides which view and model instances the
   * presenter receives.
   */
  public static LocationListPresenter proxyLocationListPresenter(LocationListModule instance,
      LocationListView locationListView, LocationListModel locationListModel) {
    return Preconditions.checkNotNull(
        instance.locationListPresenter(locationListView, locationListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
