/*
 * Assembles the LoginActivity graph from a LoginModule and an AppComponent, then injects the view
 * and presenter into the activity. initialize builds the providers bottom-up: three dialog
 * providers and a shared-preference lookup feed the view factory, a web-service lookup feeds the
 * model factory, and view and model feed the presenter factory. Everything built from the module
 * is cached with DoubleCheck. So one component yields a single dialog of each kind, one view, one
 * model and one presenter.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.activity.login.LoginActivity;
import com.dalvetra.app.activity.login.LoginActivity_MembersInjector;
import com.dalvetra.app.activity.login.mvp.LoginModel;
import com.dalvetra.app.activity.login.mvp.LoginPresenter;
import com.dalvetra.app.activity.login.mvp.LoginView;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.forgotPasswordDialog.ForgotPasswordDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<ForgotPasswordDialog> forgotPasswordDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<LoginView> loginViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
 
    initialize(builder);
 
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
  

    // The dialogs come first because the view factory below captures these provider fields when it
    // is created. If the order were reversed, it would receive nulls.
    this.progressDialogProvider = DoubleCheck.provider(LoginModule_ProgressDialogFactory.create(builder.loginModule));

    this.responseInfoDialogProvider = DoubleCheck.provider(LoginModule_ResponseInfoDialogFactory.create(builder.loginModule));

    this.forgotPasswordDialogProvider = DoubleCheck.provider(LoginModule_ForgotPasswordDialogFactory.create(builder.loginModule));

    // This and the web-service provider below are plain AppComponent lookups with no caching of
    // their own. Each is read only by a cached factory.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);

    this.loginViewProvider = DoubleCheck.provider(LoginModule_LoginViewFactory.create(builder.loginModule, progressDialogProvider, responseInfoDialogProvider, forgotPasswordDialogProvider, sharedPreferenceUtilsProvider));

    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.loginModelProvider = DoubleCheck.provider(LoginModule_LoginModelFactory.create(builder.loginModule, webserviceProvider));

    // Shares loginViewProvider with injection, so the LoginView handed to loginPresenter is the
    // same object stored in the activity's loginView field.
    this.loginPresenterProvider = DoubleCheck.provider(LoginModule_LoginPresenterFactory.create(builder.loginModule, loginViewProvider, loginModelProvider));

  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
    
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Getting the view first means the dialogs and shared preferences are resolved before the web
    // service, which the presenter's model needs.
    LoginActivity_MembersInjector.injectLoginView(instance, loginViewProvider.get());
    LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either input was never set. Passing
     * null to a setter fails earlier, with a NullPointerException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      // A null from AppComponent.webservice() throws a NullPointerException with this message
      // instead of reaching the model factory.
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
