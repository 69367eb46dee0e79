/*
 * Wires the conference detail screen's objects together. A Builder takes a ConferenceDetailModule
 * and an AppComponent, and the constructor's initialize step turns them into providers for the
 * dialogs, view, model and presenter. Each object the module makes is wrapped in DoubleCheck, so
 * it is created once per component on first use, while WebService and SharedPreferenceUtils are
 * fetched from the AppComponent on every request. inject writes the view and presenter into an
 * activity, and because the presenter is built from the same view provider, both fields share one
 * view.
 */
package com.dalvetra.app.activity.conferenceDetail.di;

import com.dalvetra.app.activity.conferenceDetail.ConferenceDetailActivity;
import com.dalvetra.app.activity.conferenceDetail.ConferenceDetailActivity_MembersInjector;
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailModel;
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailPresenter;
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailView;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConferenceDetailComponent implements ConferenceDetailComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get() asks the AppComponent again and any
   * reuse of the web service is decided there.
   */
  private AppComponentWebServiceProvider webserviceProvider;

  private AppComponentSharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<ConferenceDetailView> detailViewProvider;

  private Provider<ConferenceDetailModel> detailModelProvider;

  private Provider<ConferenceDetailPresenter> detailPresenterProvider;

  private DaggerConferenceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order: the dialogs and preferences before the view, the web
   * service before the model, and the view and model before the presenter. Each create call
   * captures the provider fields as they stand at that moment, so moving one earlier would capture
   * a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.progressDialogProvider =
        DoubleCheck.provider(
            ConferenceDetailModule_ProgressDialogFactory.create(builder.conferenceDetailModule));
    this.responseInfoDialogProvider =
        DoubleCheck.provider(
            ConferenceDetailModule_ResponseInfoDialogFactory.create(builder.conferenceDetailModule));
    this.sharedPreferenceUtilsProvider = new AppComponentSharedPreferenceUtilsProvider(builder.appComponent);
    this.detailViewProvider =
        DoubleCheck.provider(
            ConferenceDetailModule_DetailViewFactory.create(
                builder.conferenceDetailModule,
                progressDialogProvider,
                responseInfoDialogProvider,
                sharedPreferenceUtilsProvider));
    this.webserviceProvider = new AppComponentWebServiceProvider(builder.appComponent);
    this.detailModelProvider =
        DoubleCheck.provider(
            ConferenceDetailModule_DetailModelFactory.create(
                builder.conferenceDetailModule, webserviceProvider));
    this.detailPresenterProvider =
        DoubleCheck.provider(
            ConferenceDetailModule_DetailPresenterFactory.create(
                builder.conferenceDetailModule, detailViewProvider, detailModelProvider));
  }

  @Override
  public void inject(ConferenceDetailActivity activity) {
    injectConferenceDetailActivity(activity);
  }

  /**
   * The view is fetched before the presenter. The presenter's factory then gets the same cached
   * view from DoubleCheck instead of building a second one. The returned instance is ignored by
   * inject.
   */
  private ConferenceDetailActivity injectConferenceDetailActivity(ConferenceDetailActivity instance) {
    ConferenceDetailActivity_MembersInjector.injectDetailView(instance, detailViewProvider.get());
    ConferenceDetailActivity_MembersInjector.injectDetailPresenter(instance, detailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConferenceDetailModule conferenceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. build fails at once with an IllegalStateException naming the
     * missing type, instead of failing later inside a provider.
     */
    public ConferenceDetailComponent build() {
      if (conferenceDetailModule == null) {
        throw new IllegalStateException(ConferenceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConferenceDetailComponent(this);
    }

    public Builder conferenceDetailModule(ConferenceDetailModule conferenceDetailModule) {
      // Null is rejected here with a NullPointerException, so any field that has been set is
      // non-null by the time build checks it.
      this.conferenceDetailModule = Preconditions.checkNotNull(conferenceDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentWebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    AppComponentWebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentSharedPreferenceUtilsProvider
      implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    AppComponentSharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
