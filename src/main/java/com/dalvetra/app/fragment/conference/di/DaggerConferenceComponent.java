/*
 * Wires the conference screen's object graph from a ConferenceModule and an AppComponent, then
 * injects the view and presenter into a ConferenceFragment. The Builder checks that both inputs
 * are present, and the constructor runs initialize once to build every provider. inject then reads
 * from those providers. Module-made objects are cached per component through DoubleCheck, but the
 * two AppComponent-backed providers are not cached themselves.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.conference.ConferenceFragment;
import com.dalvetra.app.fragment.conference.ConferenceFragment_MembersInjector;
import com.dalvetra.app.fragment.conference.mvp.ConferenceAdapter;
import com.dalvetra.app.fragment.conference.mvp.ConferenceModel;
import com.dalvetra.app.fragment.conference.mvp.ConferencePresenter;
import com.dalvetra.app.fragment.conference.mvp.ConferenceView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConferenceComponent implements ConferenceComponent {
  private Provider<ConferenceAdapter> conferenceAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * Held as the concrete nested type and not cached, unlike the module-backed providers.
   */
  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ConferenceView> conferenceViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<ConferenceModel> conferenceModelProvider;

  private Provider<ConferencePresenter> conferencePresenterProvider;

  private DaggerConferenceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory captures the provider fields at creation. A provider
   * must therefore be assigned before any factory that needs it; moving the presenter line above
   * the view line would hand the presenter factory a null provider. DoubleCheck makes each wrapped
   * provider return one instance for the life of this component.
   */
  private void initialize(final Builder builder) {
    this.conferenceAdapterProvider = DoubleCheck.provider(ConferenceModule_ConferenceAdapterFactory.create(builder.conferenceModule));
    this.progressDialogProvider = DoubleCheck.provider(ConferenceModule_ProgressDialogFactory.create(builder.conferenceModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(ConferenceModule_ResponseInfoDialogFactory.create(builder.conferenceModule));
    // Not wrapped in DoubleCheck, so each resolution calls AppComponent.sharedPreferenceUtils
    // again.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    this.conferenceViewProvider = DoubleCheck.provider(ConferenceModule_ConferenceViewFactory.create(builder.conferenceModule, conferenceAdapterProvider, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider));
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);
    this.conferenceModelProvider = DoubleCheck.provider(ConferenceModule_ConferenceModelFactory.create(builder.conferenceModule, webserviceProvider));
    this.conferencePresenterProvider = DoubleCheck.provider(ConferenceModule_ConferencePresenterFactory.create(builder.conferenceModule, conferenceViewProvider, conferenceModelProvider));
  }

  @Override
  public void inject(ConferenceFragment conferenceFragment) {
    injectConferenceFragment(conferenceFragment);
  }

  /**
   * The view is fetched first. The presenter's factory draws from the same cached view provider,
   * so the fragment and the presenter end up holding one ConferenceView.
   */
  private ConferenceFragment injectConferenceFragment(
      ConferenceFragment instance) {
    ConferenceFragment_MembersInjector.injectConferenceView(instance, conferenceViewProvider.get());
    ConferenceFragment_MembersInjector.injectConferencePresenter(instance, conferencePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConferenceModule conferenceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and AppComponent are required. A missing one fails here with an
     * IllegalStateException naming its class, rather than later with a null provider.
     */
    public ConferenceComponent build() {
      if (conferenceModule == null) {
        throw new IllegalStateException(ConferenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConferenceComponent(this);
    }

    /**
     * A null argument throws a NullPointerException at once instead of being stored.
     */
    public Builder conferenceModule(ConferenceModule conferenceModule) {
      this.conferenceModule = Preconditions.checkNotNull(conferenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.webservice to a Provider and rejects a null result with a
   * NullPointerException.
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

  /**
   * Applies the same adapter pattern to AppComponent.sharedPreferenceUtils.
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
}
