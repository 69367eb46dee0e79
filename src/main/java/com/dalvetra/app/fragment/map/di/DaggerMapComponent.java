/*
 * Builds the object graph for the office map screen and injects it into an OfficeMapFragment.
 * Builder collects a MapModule and an AppComponent, and build() rejects either one if it is
 * missing. initialize then wires the providers in dependency order: the two dialogs, the
 * preferences and web service taken from AppComponent, the view, the model, and finally the
 * presenter made from the view and the model. The dialogs, view, model and presenter are wrapped
 * in DoubleCheck, so each is created once per component and shared, and the fragment and the
 * presenter receive the same MapView.
 */
package com.dalvetra.app.fragment.map.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.map.OfficeMapFragment;
import com.dalvetra.app.fragment.map.OfficeMapFragment_MembersInjector;
import com.dalvetra.app.fragment.map.mvp.MapModel;
import com.dalvetra.app.fragment.map.mvp.MapPresenter;
import com.dalvetra.app.fragment.map.mvp.MapView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapComponent implements MapComponent {
  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * Not wrapped in DoubleCheck: each get() asks the AppComponent again, so any caching is left to
   * that component.
   */
  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<MapView> mapViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<MapModel> mapModelProvider;

  private Provider<MapPresenter> mapPresenterProvider;

  private DaggerMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it as an argument. For example,
   * mapPresenterProvider is made from mapViewProvider and mapModelProvider, which would still be
   * null if those lines ran later.
   */
  private void initialize(final Builder builder) {
    this.progressDialogProvider = DoubleCheck.provider(MapModule_ProgressDialogFactory.create(builder.mapModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(MapModule_ResponseInfoDialogFactory.create(builder.mapModule));
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    this.mapViewProvider = DoubleCheck.provider(MapModule_MapViewFactory.create(builder.mapModule, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider));
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);
    this.mapModelProvider = DoubleCheck.provider(MapModule_MapModelFactory.create(builder.mapModule, webserviceProvider));
    this.mapPresenterProvider = DoubleCheck.provider(MapModule_MapPresenterFactory.create(builder.mapModule, mapViewProvider, mapModelProvider));
  }

  @Override
  public void inject(OfficeMapFragment officeMapFragment) {
    injectOfficeMapFragment(officeMapFragment);
  }

  /**
   * Both providers are DoubleCheck-wrapped, so injecting two fragments from one component gives
   * them the same view and presenter objects.
   */
  private OfficeMapFragment injectOfficeMapFragment(OfficeMapFragment instance) {
    OfficeMapFragment_MembersInjector.injectMapView(instance, mapViewProvider.get());
    OfficeMapFragment_MembersInjector.injectMapPresenter(instance, mapPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MapModule mapModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mapModule(MapModule mapModule) {
      // checkNotNull throws NullPointerException at once for a null module, instead of leaving the
      // error to build().
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, for
     * example "com.dalvetra.app.fragment.map.di.MapModule must be set".
     */
    public MapComponent build() {
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapComponent(this);
    }
  }

  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // A null from the AppComponent becomes a NullPointerException with this message, so a null
      // never reaches MapModule.mapView.
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
