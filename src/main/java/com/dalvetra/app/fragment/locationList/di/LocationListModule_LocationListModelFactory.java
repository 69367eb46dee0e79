/*
 * Builds a LocationListModel by passing a WebService to LocationListModule's locationListModel
 * method. The factory keeps the module and a provider for the service. get pulls a service from
 * that provider and hands it on, while proxyLocationListModel takes a service that is already
 * resolved.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.locationList.mvp.LocationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationListModule_LocationListModelFactory implements Factory<LocationListModel> {
  private final LocationListModule module;

  private final Provider<WebService> webServiceProvider;

  public LocationListModule_LocationListModelFactory(LocationListModule module,
      Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LocationListModel get() {
    // The web service is fetched from its provider on each get, before the module method runs; a
    // null model fails with a NullPointerException.
    return Preconditions.checkNotNull(
        module.locationListModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationListModule_LocationListModelFactory create(LocationListModule module,
      Provider<WebService> webServiceProvider) {
    return new LocationListModule_LocationListModelFactory(module, webServiceProvider);
  }

  public static LocationListModel proxyLocationListModel(LocationListModule instance,
      WebService webService) {
    // Same null check as get, but the caller supplies the WebService instead of a provider.
    return Preconditions.checkNotNull(
        instance.locationListModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
