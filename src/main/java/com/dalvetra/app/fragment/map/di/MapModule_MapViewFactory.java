/*
 * Supplies MapView objects by handing a ProgressDialog, a ResponseInfoDialog and
 * SharedPreferenceUtils to MapModule.mapView. On each call, get() resolves the three providers in
 * that order, while proxyMapView takes ready values. The module's result is null-checked before it
 * is returned.
 */
package com.dalvetra.app.fragment.map.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.map.mvp.MapView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_MapViewFactory implements Factory<MapView> {
  private final MapModule module;

  /**
   * In DaggerMapComponent this provider and the response dialog provider are DoubleCheck-wrapped,
   * so repeated get() calls give the module the same dialog objects.
   */
  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public MapModule_MapViewFactory(MapModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public MapView get() {
    // Java evaluates arguments from left to right, so the progress dialog is obtained first, and
    // an exception from an earlier provider stops the later ones from being called.
    return Preconditions.checkNotNull(module.mapView(progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_MapViewFactory create(MapModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new MapModule_MapViewFactory(module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  public static MapView proxyMapView(MapModule instance, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog, SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.mapView(progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
