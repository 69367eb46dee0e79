/*
 * Wires the register screen's object graph. initialize builds one provider per dependency from the
 * RegisterModule and the AppComponent held by the Builder, and inject hands the resulting view and
 * presenter to a RegisterActivity. Objects from the module are wrapped in DoubleCheck, so each is
 * created at most once per component and then reused. SharedPreferenceUtils and WebService are
 * requested from the AppComponent on each get. The Builder is the only way to construct the
 * component, and it must receive both inputs first.
 */
package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.activity.register.RegisterActivity;
import com.dalvetra.app.activity.register.RegisterActivity_MembersInjector;
import com.dalvetra.app.activity.register.mvp.RegisterModel;
import com.dalvetra.app.activity.register.mvp.RegisterPresenter;
import com.dalvetra.app.activity.register.mvp.RegisterView;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for RegisterActivity, built from a RegisterModule and an AppComponent.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RegisterView> registerViewProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  /**
   * These adapters expose AppComponent accessors as providers and do no caching of their own, so
   * reuse of those objects is up to the AppComponent.
   */
  private com_dalvetra_app_app_dagger_AppComponent_sharedPreferenceUtils sharedPreferenceUtilsProvider;

  private com_dalvetra_app_app_dagger_AppComponent_webservice webserviceProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider field must be assigned before it is passed to a factory
   * that depends on it: the dialogs before registerViewProvider, and the view and model before
   * registerPresenterProvider. A field passed while still null would make a later get() throw
   * NullPointerException.
   */
  private void initialize(final Builder builder) {
    this.sharedPreferenceUtilsProvider =
        new com_dalvetra_app_app_dagger_AppComponent_sharedPreferenceUtils(builder.appComponent);
    this.responseInfoDialogProvider =
        DoubleCheck.provider(RegisterModule_ResponseInfoDialogFactory.create(builder.registerModule));
    this.progressDialogProvider =
        DoubleCheck.provider(RegisterModule_ProgressDialogFactory.create(builder.registerModule));
    this.registerViewProvider =
        DoubleCheck.provider(
            RegisterModule_RegisterViewFactory.create(
                builder.registerModule,
                sharedPreferenceUtilsProvider,
                responseInfoDialogProvider,
                progressDialogProvider));
    this.webserviceProvider = new com_dalvetra_app_app_dagger_AppComponent_webservice(builder.appComponent);
    this.registerModelProvider =
        DoubleCheck.provider(RegisterModule_RegisterModelFactory.create(
            builder.registerModule, webserviceProvider));
    // Because registerViewProvider caches its value, the presenter is built with the same
    // RegisterView that inject later assigns to the activity.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterModule_RegisterPresenterFactory.create(
                builder.registerModule, registerViewProvider, registerModelProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * The view is fetched before the presenter, which creates the view first if neither exists yet.
   * A second activity injected through the same component receives the same cached view and
   * presenter.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectRegisterView(instance, registerViewProvider.get());
    RegisterActivity_MembersInjector.injectRegisterPresenter(
        instance, registerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type before any provider is created.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * checkNotNull already rejects null here, so the missing-value checks in build only trigger
     * when a setter was never called.
     */
    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_dalvetra_app_app_dagger_AppComponent_sharedPreferenceUtils
      implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    com_dalvetra_app_app_dagger_AppComponent_sharedPreferenceUtils(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // A null from the AppComponent accessor shows up as a NullPointerException with this message
      // when get runs, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvetra_app_app_dagger_AppComponent_webservice
      implements Provider<WebService> {
    private final AppComponent appComponent;

    com_dalvetra_app_app_dagger_AppComponent_webservice(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
