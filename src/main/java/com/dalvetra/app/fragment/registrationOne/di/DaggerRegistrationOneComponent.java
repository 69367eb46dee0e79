/*
 * Builds the object graph for RegistrationOneFragment with Dagger. The Builder collects a
 * RegistrationOneModule and an AppComponent, initialize wires factories into providers once, and
 * inject writes the view and presenter into a fragment. Dialogs, view, model and presenter are
 * wrapped in DoubleCheck, so each is created at most once per component, while shared preferences
 * and the web service are fetched from AppComponent on each request. Because the presenter factory
 * receives the same cached view provider, the presenter and the fragment end up holding the same
 * view instance.
 */
package com.dalvetra.app.fragment.registrationOne.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.registrationOne.RegistrationOneFragment;
import com.dalvetra.app.fragment.registrationOne.RegistrationOneFragment_MembersInjector;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneModel;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOnePresenter;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationOneComponent implements RegistrationOneComponent {
  private Provider<RegistrationOneModel> registrationOneModelProvider;

  private Provider<RegistrationOnePresenter> registrationOnePresenterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * This provider is not memoized: each get asks AppComponent again, though the view that consumes
   * it is itself created only once.
   */
  private AppSharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<RegistrationOneView> registrationOneViewProvider;

  private DaggerRegistrationOneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the current field value, so a provider must be
   * assigned before any factory that depends on it. Assigning webserviceProvider after the model
   * factory, for example, would hand that factory null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so one dialog instance is shared by every later get on
    // this component.
    this.progressDialogProvider =
        DoubleCheck.provider(
            RegistrationOneModule_ProgressDialogFactory.create(builder.registrationOneModule));

    this.responseInfoDialogProvider =
        DoubleCheck.provider(
            RegistrationOneModule_ResponseInfoDialogFactory.create(builder.registrationOneModule));

    this.sharedPreferenceUtilsProvider =
        new AppSharedPreferenceUtilsProvider(builder.appComponent);

    this.registrationOneViewProvider =
        DoubleCheck.provider(
            RegistrationOneModule_RegistrationOneViewFactory.create(
                builder.registrationOneModule,
                progressDialogProvider,
                responseInfoDialogProvider,
                sharedPreferenceUtilsProvider));

    this.webserviceProvider = new AppWebServiceProvider(builder.appComponent);

    this.registrationOneModelProvider =
        DoubleCheck.provider(
            RegistrationOneModule_RegistrationOneModelFactory.create(
                builder.registrationOneModule, webserviceProvider));

    this.registrationOnePresenterProvider =
        DoubleCheck.provider(
            RegistrationOneModule_RegistrationOnePresenterFactory.create(
                builder.registrationOneModule,
                registrationOneViewProvider,
                registrationOneModelProvider));
  }

  @Override
  public void inject(RegistrationOneFragment fragment) {
    injectRegistrationOneFragment(fragment);
  }

  /**
   * Calling inject twice, on the same fragment or another one, gives both the same view and
   * presenter, since both providers are DoubleCheck-cached for this component.
   */
  private RegistrationOneFragment injectRegistrationOneFragment(RegistrationOneFragment instance) {
    RegistrationOneFragment_MembersInjector.injectRegistrationOneView(
        instance, registrationOneViewProvider.get());
    RegistrationOneFragment_MembersInjector.injectRegistrationOnePresenter(
        instance, registrationOnePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegistrationOneModule registrationOneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if either dependency was never set; the setters
     * already reject null with a NullPointerException.
     */
    public RegistrationOneComponent build() {
      if (registrationOneModule == null) {
        throw new IllegalStateException(
            RegistrationOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationOneComponent(this);
    }

    public Builder registrationOneModule(RegistrationOneModule registrationOneModule) {
      this.registrationOneModule = Preconditions.checkNotNull(registrationOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppSharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    AppSharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the given message if AppComponent returns null, rather than
     * passing null into the view factory.
     */
    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared apart from the other providers, but assigned in initialize before the model factory
   * reads it.
   */
  private Provider<WebService> webserviceProvider;

  private static class AppWebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    AppWebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
