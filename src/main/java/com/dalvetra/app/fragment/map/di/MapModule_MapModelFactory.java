/*
 * Supplies MapModel objects by calling MapModule.mapModel with a WebService. get() fetches the web
 * service from its Provider on each call and returns the module's result, while proxyMapModel does
 * the same with a WebService passed in directly. Neither method caches, so in DaggerMapComponent a
 * DoubleCheck wrapper keeps the model to one per component.
 */
package com.dalvetra.app.fragment.map.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.map.mvp.MapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_MapModelFactory implements Factory<MapModel> {
  private final MapModule module;

  private final Provider<WebService> webServiceProvider;

  public MapModule_MapModelFactory(MapModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public MapModel get() {
    return Preconditions.checkNotNull(module.mapModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_MapModelFactory create(MapModule module,
      Provider<WebService> webServiceProvider) {
    return new MapModule_MapModelFactory(module, webServiceProvider);
  }

  public static MapModel proxyMapModel(MapModule instance, WebService webservice) {
    return Preconditions.checkNotNull(instance.mapModel(webservice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
