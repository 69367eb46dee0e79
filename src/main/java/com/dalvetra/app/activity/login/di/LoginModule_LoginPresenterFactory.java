/*
 * Produces a LoginPresenter by calling LoginModule.loginPresenter with a LoginView and a
 * LoginModel from two Providers, and throws a NullPointerException if the module returns null. The
 * static proxy runs the same call and check on objects passed in directly.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.activity.login.mvp.LoginModel;
import com.dalvetra.app.activity.login.mvp.LoginPresenter;
import com.dalvetra.app.activity.login.mvp.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<LoginModel> loginModelProvider;

  public LoginModule_LoginPresenterFactory(LoginModule module,
      Provider<LoginView> loginViewProvider, Provider<LoginModel> loginModelProvider) {

    this.module = module;
    this.loginViewProvider = loginViewProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    

    // Arguments are evaluated left to right, so the view is resolved before the model. In
    // DaggerLoginComponent both Providers are cached, so the view is the instance already injected
    // into the activity when injection runs view first.
    return Preconditions.checkNotNull(module.loginPresenter(loginViewProvider.get(), loginModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_LoginPresenterFactory create(LoginModule module,
      Provider<LoginView> loginViewProvider, Provider<LoginModel> loginModelProvider) {
    return new LoginModule_LoginPresenterFactory(module, loginViewProvider, loginModelProvider);
  }

  public static LoginPresenter proxyLoginPresenter(LoginModule instance, LoginView loginView,
      LoginModel loginModel) {
    return Preconditions.checkNotNull(instance.loginPresenter(loginView, loginModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
