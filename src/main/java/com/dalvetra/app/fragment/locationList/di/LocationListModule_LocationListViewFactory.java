/*
 * Builds a LocationListView from four inputs through LocationListModule's locationListView method:
 * an adapter, a progress dialog, a response info dialog and shared preferences. Each input comes
 * from its own provider, resolved in that order on every get. proxyLocationListView takes the four
 * objects directly. In DaggerLocationListComponent the first three providers are
 * DoubleCheck-wrapped, so the view shares those instances. Preferences come through the unwrapped
 * AppComponent bridge.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.locationList.mvp.LocationListAdapter;
import com.dalvetra.app.fragment.locationList.mvp.LocationListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationListModule_LocationListViewFactory implements Factory<LocationListView> {
  private final LocationListModule module;

  /**
   * In DaggerLocationListComponent this is the same DoubleCheck provider the component builds
   * first, so the view and any other user get the same adapter.
   */
  private final Provider<LocationListAdapter> locationListAdapterProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * In DaggerLocationListComponent this is the bridge to AppComponent, which is asked anew
   * whenever this factory's get runs.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public LocationListModule_LocationListViewFactory(LocationListModule module,
      Provider<LocationListAdapter> locationListAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.locationListAdapterProvider = locationListAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public LocationListView get() {
    // Resolves the four providers left to right before calling the module; a null view from the
    // module fails with a NullPointerException.
    return Preconditions.checkNotNull(
        module.locationListView(locationListAdapterProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationListModule_LocationListViewFactory create(LocationListModule module,
      Provider<LocationListAdapter> locationListAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new LocationListModule_LocationListViewFactory(module, locationListAdapterProvider, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /**
   * Takes already-built inputs, so nothing here decides whether they are shared with other
   * objects.
   */
  public static LocationListView proxyLocationListView(LocationListModule instance,
      LocationListAdapter locationListAdapter, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog, SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(
        instance.locationListView(locationListAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
