/*
 * Builds the object graph for the activities fragment. The Builder collects a module and an app
 * component, initialize wires each binding's factory to the providers it depends on, and inject
 * pulls a view and a presenter from that graph into a fragment. Bindings wrapped in DoubleCheck
 * are created at most once per component instance, so repeated inject calls on one component share
 * the same view, presenter, model, adapter and dialogs.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment;
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment_MembersInjector;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesAdapter;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesModel;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesPresenter;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the DalvetraActivities module bindings with the shared preferences and web service exposed
 * by the app component.
 */
public final class DaggerDalvetraActivitiesComponent implements DalvetraActivitiesComponent {
  private Provider<DalvetraActivitiesAdapter> dalvetraActivitiesAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<DalvetraActivitiesModel> dalvetraActivitiesModelProvider;

  private Provider<DalvetraActivitiesPresenter> dalvetraActivitiesPresenterProvider;

  /**
   * All wiring runs eagerly here, and a component is only created after both Builder inputs have
   * passed build's checks.
   */
  private DaggerDalvetraActivitiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dalvetraActivitiesAdapterProvider =
        DoubleCheck.provider(
            DalvetraActivitiesModule_DalvetraActivitiesAdapterFactory.create(
                builder.dalvetraActivitiesModule));

    this.progressDialogProvider =
        DoubleCheck.provider(
            DalvetraActivitiesModule_ProgressDialogFactory.create(builder.dalvetraActivitiesModule));

    this.responseInfoDialogProvider =
        DoubleCheck.provider(
            DalvetraActivitiesModule_ResponseInfoDialogFactory.create(
                builder.dalvetraActivitiesModule));

    // This provider is not wrapped in DoubleCheck, so every get asks the app component again; its
    // one reader here is the view factory, which is itself memoized.
    this.sharedPreferenceUtilsProvider =
        new SharedPreferenceUtilsProvider(builder.appComponent);

    this.dalvetraActivitiesViewProvider =
        DoubleCheck.provider(
            DalvetraActivitiesModule_DalvetraActivitiesViewFactory.create(
                builder.dalvetraActivitiesModule,
                dalvetraActivitiesAdapterProvider,
                progressDialogProvider,
                responseInfoDialogProvider,
                sharedPreferenceUtilsProvider));

    // Same as the preference provider: it is not memoized, and its one reader is the memoized
    // model factory.
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.dalvetraActivitiesModelProvider =
        DoubleCheck.provider(
            DalvetraActivitiesModule_DalvetraActivitiesModelFactory.create(
                builder.dalvetraActivitiesModule, webserviceProvider));

    // The presenter receives the memoized view provider, so the presenter and the fragment's view
    // field end up holding the same view instance.
    this.dalvetraActivitiesPresenterProvider =
        DoubleCheck.provider(
            DalvetraActivitiesModule_DalvetraActivitiesPresenterFactory.create(
                builder.dalvetraActivitiesModule,
                dalvetraActivitiesViewProvider,
                dalvetraActivitiesModelProvider));
  }

  @Override
  public void inject(DalvetraActivitiesFragment dalvetraActivitiesFragment) {
    injectDalvetraActivitiesFragment(dalvetraActivitiesFragment);
  }

  /**
   * Because both bindings are memoized, fetching the view before the presenter does not change
   * which objects are injected; the first call here is what actually creates them.
   */
  private DalvetraActivitiesFragment injectDalvetraActivitiesFragment(
      DalvetraActivitiesFragment instance) {
    DalvetraActivitiesFragment_MembersInjector.injectDalvetraActivitiesView(
        instance, dalvetraActivitiesViewProvider.get());
    DalvetraActivitiesFragment_MembersInjector.injectDalvetraActivitiesPresenter(
        instance, dalvetraActivitiesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DalvetraActivitiesModule dalvetraActivitiesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, rather than later during injection.
     */
    public DalvetraActivitiesComponent build() {
      if (dalvetraActivitiesModule == null) {
        throw new IllegalStateException(
            DalvetraActivitiesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDalvetraActivitiesComponent(this);
    }

    public Builder dalvetraActivitiesModule(DalvetraActivitiesModule dalvetraActivitiesModule) {
      // Passing null throws a NullPointerException at once, so build's null checks only catch
      // setters that were never called.
      this.dalvetraActivitiesModule = Preconditions.checkNotNull(dalvetraActivitiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // If the app component returns null, this throws a NullPointerException with this message,
      // so a null never reaches the view factory.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
