/*
 * Supplies the LocationListAdapter that LocationListModule provides. get calls the module on every
 * request. In DaggerLocationListComponent this factory is wrapped in DoubleCheck, so the component
 * builds one adapter. proxyLocationListAdapter makes the same call on a given module.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.fragment.locationList.mvp.LocationListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationListModule_LocationListAdapterFactory implements Factory<LocationListAdapter> {
  private final LocationListModule module;

  public LocationListModule_LocationListAdapterFactory(LocationListModule module) {
    this.module = module;
  }

  @Override
  public LocationListAdapter get() {
    // A null adapter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.locationListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationListModule_LocationListAdapterFactory create(LocationListModule module) {
    return new LocationListModule_LocationListAdapterFactory(module);
  }

  public static LocationListAdapter proxyLocationListAdapter(LocationListModule instance) {
    return Preconditions.checkNotNull(
        instance.locationListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
