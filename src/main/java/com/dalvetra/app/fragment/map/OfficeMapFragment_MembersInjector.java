/*
 * Assigns a MapView and a MapPresenter into the fields of an OfficeMapFragment. injectMembers
 * takes one object from each stored Provider, the view first and then the presenter, and passes
 * each to a static setter. Other code, such as a component, can call those setters directly with
 * values it already holds.
 */
package com.dalvetra.app.fragment.map;

import com.dalvetra.app.fragment.map.mvp.MapPresenter;
import com.dalvetra.app.fragment.map.mvp.MapView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeMapFragment_MembersInjector implements MembersInjector<OfficeMapFragment> {
  private final Provider<MapView> mapViewProvider;

  private final Provider<MapPresenter> mapPresenterProvider;

  public OfficeMapFragment_MembersInjector(Provider<MapView> mapViewProvider,
      Provider<MapPresenter> mapPresenterProvider) {
    this.mapViewProvider = mapViewProvider;
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<OfficeMapFragment> create(Provider<MapView> mapViewProvider,
      Provider<MapPresenter> mapPresenterProvider) {
    return new OfficeMapFragment_MembersInjector(mapViewProvider, mapPresenterProvider);
  }

  @Override
  public void injectMembers(OfficeMapFragment instance) {
    // Each get() call may build a new object or return a shared one, depending on the Provider
    // that was passed in.
    injectMapView(instance, mapViewProvider.get());
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's mapView field must be visible within this
   * package, and no null check is made here.
   */
  public static void injectMapView(OfficeMapFragment instance, MapView mapView) {
    instance.mapView = mapView;
  }

  public static void injectMapPresenter(OfficeMapFragment instance, MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
