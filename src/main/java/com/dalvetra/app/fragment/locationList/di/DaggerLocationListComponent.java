/*
 * Builds the object graph for the location list screen and injects it into LocationListFragment.
 * The Builder requires a LocationListModule and an AppComponent, and initialize wires the
 * providers from them. The view depends on the adapter, the two dialogs and shared preferences;
 * the model depends on the web service; the presenter depends on the view and the model. All six
 * module-backed providers are wrapped in DoubleCheck, so each yields one instance per component.
 * The two AppComponent bridges ask AppComponent again on every call.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.locationList.LocationListFragment;
import com.dalvetra.app.fragment.locationList.LocationListFragment_MembersInjector;
import com.dalvetra.app.fragment.locationList.mvp.LocationListAdapter;
import com.dalvetra.app.fragment.locationList.mvp.LocationListModel;
import com.dalvetra.app.fragment.locationList.mvp.LocationListPresenter;
import com.dalvetra.app.fragment.locationList.mvp.LocationListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationListComponent implements LocationListComponent {
  private Provider<LocationListAdapter> locationListAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<LocationListView> locationListViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<LocationListModel> locationListModelProvider;

  private Provider<LocationListPresenter> locationListPresenterProvider;

  private DaggerLocationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers passed into it, so the view
   * follows the adapter, dialogs and preferences, and the presenter comes last. Moving a line
   * above one of its inputs would hand a null field to that factory.
   */
  private void initialize(final Builder builder) {
    this.locationListAdapterProvider = DoubleCheck.provider(LocationListModule_LocationListAdapterFactory.create(builder.locationListModule));
    this.progressDialogProvider = DoubleCheck.provider(LocationListModule_ProgressDialogFactory.create(builder.locationListModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(LocationListModule_ResponseInfoDialogFactory.create(builder.locationListModule));
    // Not wrapped in DoubleCheck, so every get goes back to AppComponent; any caching is left to
    // that component.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    this.locationListViewProvider = DoubleCheck.provider(LocationListModule_LocationListViewFactory.create(builder.locationListModule, locationListAdapterProvider, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider));
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);
    this.locationListModelProvider = DoubleCheck.provider(LocationListModule_LocationListModelFactory.create(builder.locationListModule, webserviceProvider));
    this.locationListPresenterProvider = DoubleCheck.provider(LocationListModule_LocationListPresenterFactory.create(builder.locationListModule, locationListViewProvider, locationListModelProvider));
  }

  @Override
  public void inject(LocationListFragment fragment) {
    injectLocationListFragment(fragment);
  }

  /**
   * Asks for the view before the presenter. Both providers are DoubleCheck-wrapped, and the
   * presenter factory reads the same view provider, so the presenter holds the same view instance
   * the fragment receives.
   */
  private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
    LocationListFragment_MembersInjector.injectLocationListView(instance, locationListViewProvider.get());
    LocationListFragment_MembersInjector.injectLocationListPresenter(instance, locationListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LocationListModule locationListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set before build; a missing one throws IllegalStateException naming its
     * class. Setting an input twice keeps the last value.
     */
    public LocationListComponent build() {
      if (locationListModule == null) {
        throw new IllegalStateException(LocationListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationListComponent(this);
    }

    public Builder locationListModule(LocationListModule locationListModule) {
      // Rejects null here, at the setter, instead of letting build report the module as unset.
      this.locationListModule = Preconditions.checkNotNull(locationListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent's shared preferences into this graph, throwing a NullPointerException if
   * the component returns null.
   */
  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent's web service into this graph for the model factory, with the same null
   * check as the preferences bridge.
   */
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
