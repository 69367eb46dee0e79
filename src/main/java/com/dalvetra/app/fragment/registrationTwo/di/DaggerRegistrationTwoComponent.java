/*
 * Builds the object graph for the second registration screen and injects it into a
 * RegistrationTwoFragment. The Builder requires a RegistrationTwoModule and an AppComponent.
 * initialize then wires the providers: the view gets a progress dialog, a response info dialog and
 * SharedPreferenceUtils, the model gets a WebService, and the presenter gets the view and the
 * model. Providers wrapped in DoubleCheck create their object once per component and return it on
 * every later call, so the fragment and its presenter share one view. WebService and
 * SharedPreferenceUtils are requested from the AppComponent each time.
 */
package com.dalvetra.app.fragment.registrationTwo.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.registrationTwo.RegistrationTwoFragment;
import com.dalvetra.app.fragment.registrationTwo.RegistrationTwoFragment_MembersInjector;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoModel;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoPresenter;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationTwoComponent implements RegistrationTwoComponent {
  private WebServiceProvider webserviceProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<RegistrationTwoView> registrationTwoViewProvider;

  private Provider<RegistrationTwoModel> registrationTwoModelProvider;

  private Provider<RegistrationTwoPresenter> registrationTwoPresenterProvider;

  private DaggerRegistrationTwoComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every consumer in this component receives the same
    // ProgressDialog.
    this.progressDialogProvider = DoubleCheck.provider(RegistrationTwoModule_ProgressDialogFactory.create(builder.registrationTwoModule));

    this.responseInfoDialogProvider = DoubleCheck.provider(RegistrationTwoModule_ResponseInfoDialogFactory.create(builder.registrationTwoModule));

    // Not cached here: each get() calls appComponent.sharedPreferenceUtils() again, and any
    // sharing is left to the AppComponent.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);

    // The dialog and preference providers are passed as field values at this point, so they must
    // be assigned before this line. Nothing is created until the view is first requested.
    this.registrationTwoViewProvider = DoubleCheck.provider(RegistrationTwoModule_RegistrationTwoViewFactory.create(builder.registrationTwoModule, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider));

    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.registrationTwoModelProvider = DoubleCheck.provider(RegistrationTwoModule_RegistrationTwoModelFactory.create(builder.registrationTwoModule, webserviceProvider));

    // Built on the two cached providers above, so the presenter receives the same view instance
    // that the fragment is injected with.
    this.registrationTwoPresenterProvider = DoubleCheck.provider(RegistrationTwoModule_RegistrationTwoPresenterFactory.create(builder.registrationTwoModule, registrationTwoViewProvider, registrationTwoModelProvider));
  }

  @Override
  public void inject(RegistrationTwoFragment registrationTwoFragment) {
    injectRegistrationTwoFragment(registrationTwoFragment);
  }

  private RegistrationTwoFragment injectRegistrationTwoFragment(
      RegistrationTwoFragment instance) {
    // Because both providers are DoubleCheck-wrapped, injecting a second fragment with the same
    // component gives it the same view and presenter as the first.
    RegistrationTwoFragment_MembersInjector.injectRegistrationTwoView(instance, registrationTwoViewProvider.get());
    RegistrationTwoFragment_MembersInjector.injectRegistrationTwoPresenter(instance, registrationTwoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegistrationTwoModule registrationTwoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RegistrationTwoComponent build() {
      // Both dependencies are mandatory; build fails at once and names the missing type instead of
      // creating a component that holds null providers.
      if (registrationTwoModule == null) {
        throw new IllegalStateException(RegistrationTwoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationTwoComponent(this);
    }

    public Builder registrationTwoModule(RegistrationTwoModule registrationTwoModule) {
      // checkNotNull throws on null right away, so a null module is rejected here rather than at
      // build.
      this.registrationTwoModule = Preconditions.checkNotNull(registrationTwoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.webservice() to the Provider interface, so the model factory fetches the
   * WebService only when it creates a model.
   */
  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      // A null from the AppComponent raises a NullPointerException with this message instead of
      // being injected.
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
