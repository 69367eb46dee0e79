/*
 * Supplies MapPresenter objects by passing a MapView and a MapModel to MapModule.mapPresenter. On
 * every call, get() resolves both providers, the view first and then the model, while
 * proxyMapPresenter takes the two values directly. The factory keeps no object, so repeated get()
 * calls return whatever the module builds each time unless a caching wrapper surrounds it.
 */
package com.dalvetra.app.fragment.map.di;

import com.dalvetra.app.fragment.map.mvp.MapModel;
import com.dalvetra.app.fragment.map.mvp.MapPresenter;
import com.dalvetra.app.fragment.map.mvp.MapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_MapPresenterFactory implements Factory<MapPresenter> {
  private final MapModule module;

  private final Provider<MapView> mapViewProvider;

  private final Provider<MapModel> mapModelProvider;

  public MapModule_MapPresenterFactory(MapModule module, Provider<MapView> mapViewProvider,
      Provider<MapModel> mapModelProvider) {
    this.module = module;
    this.mapViewProvider = mapViewProvider;
    this.mapModelProvider = mapModelProvider;
  }

  @Override
  public MapPresenter get() {
    return Preconditions.checkNotNull(module.mapPresenter(mapViewProvider.get(), mapModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_MapPresenterFactory create(MapModule module,
      Provider<MapView> mapViewProvider, Provider<MapModel> mapModelProvider) {
    return new MapModule_MapPresenterFactory(module, mapViewProvider, mapModelProvider);
  }

  /**
   * The parameters are named MapView and MapModel, like their types, and in the call below these
   * names refer to the parameters.
   */
  public static MapPresenter proxyMapPresenter(MapModule instance, MapView MapView, MapModel MapModel) {
    return Preconditions.checkNotNull(instance.mapPresenter(MapView, MapModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
