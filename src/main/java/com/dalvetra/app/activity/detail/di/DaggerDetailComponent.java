/*
 * Builds the dependency graph for a DetailActivity from a DetailModule and an AppComponent. The
 * Builder requires both before build. The constructor then wires every provider once in
 * initialize, and inject hands a view and a presenter to the activity. The providers backed by
 * module factories are wrapped in DoubleCheck, so each object is made on first use and then shared
 * within this component. SharedPreferenceUtils and WebService instead come from the AppComponent
 * on every get, so any caching of those two is up to the AppComponent.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.DetailActivity;
import com.dalvetra.app.activity.detail.DetailActivity_MembersInjector;
import com.dalvetra.app.activity.detail.mvp.ConferenceDetailAdapter;
import com.dalvetra.app.activity.detail.mvp.DetailModel;
import com.dalvetra.app.activity.detail.mvp.DetailPresenter;
import com.dalvetra.app.activity.detail.mvp.DetailView;
import com.dalvetra.app.activity.detail.mvp.EventDetailAdapter;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDetailComponent implements DetailComponent {
  private Provider<DetailView> detailViewProvider;

  private Provider<DetailPresenter> detailPresenterProvider;

  private Provider<DetailModel> detailModelProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<EventDetailAdapter> eventDetailAdapterProvider;

  private Provider<ConferenceDetailAdapter> conferenceDetailAdapterProvider;

  private WebServiceProvider webserviceProvider;

  private DaggerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must be assigned before it is passed to a factory that
   * depends on it, because factories keep the reference they are given. For example, assigning
   * detailViewProvider after detailPresenterProvider would pass null to the presenter factory. No
   * object is created here; everything is built lazily on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.progressDialogProvider =
        DoubleCheck.provider(DetailModule_ProgressDialogFactory.create(builder.detailModule));

    this.responseInfoDialogProvider =
        DoubleCheck.provider(
            DetailModule_ResponseInfoDialogFactory.create(builder.detailModule));

    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);

    this.eventDetailAdapterProvider =
        DoubleCheck.provider(DetailModule_EventDetailAdapterFactory.create(builder.detailModule));

    this.conferenceDetailAdapterProvider =
        DoubleCheck.provider(
            DetailModule_ConferenceDetailAdapterFactory.create(builder.detailModule));

    // Because this provider is cached, the presenter factory and injectDetailActivity receive the
    // same DetailView instance.
    this.detailViewProvider =
        DoubleCheck.provider(
            DetailModule_DetailViewFactory.create(
                builder.detailModule,
                progressDialogProvider,
                responseInfoDialogProvider,
                sharedPreferenceUtilsProvider,
                eventDetailAdapterProvider,
                conferenceDetailAdapterProvider));

    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.detailModelProvider =
        DoubleCheck.provider(
            DetailModule_DetailModelFactory.create(builder.detailModule, webserviceProvider));

    this.detailPresenterProvider =
        DoubleCheck.provider(
            DetailModule_DetailPresenterFactory.create(
                builder.detailModule, detailViewProvider, detailModelProvider));
  }

  @Override
  public void inject(DetailActivity activity) {
    injectDetailActivity(activity);
  }

  /**
   * The first call triggers the whole chain. Getting the view builds both dialogs and both
   * adapters and fetches SharedPreferenceUtils. Getting the presenter then reuses the cached view,
   * builds the model and fetches the WebService from the AppComponent.
   */
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectDetailView(instance, detailViewProvider.get());
    DetailActivity_MembersInjector.injectDetailPresenter(instance, detailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DetailModule detailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. A missing one fails here with an IllegalStateException
     * naming its class, rather than later with a NullPointerException inside a provider.
     */
    public DetailComponent build() {
      if (detailModule == null) {
        throw new IllegalStateException(
            DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailComponent(this);
    }

    public Builder detailModule(DetailModule detailModule) {
      // checkNotNull rejects null immediately, so the checks in build only catch a setter that was
      // never called.
      this.detailModule = Preconditions.checkNotNull(detailModule);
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
      // A null from the AppComponent becomes a NullPointerException with this message at the
      // moment the view is built, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      // Same null rule for the WebService, which is first requested when the model is built.
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
