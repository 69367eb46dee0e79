/*
 * Fills the loginView and loginPresenter fields of a LoginActivity, either from the two Providers
 * given to the constructor or through the static setters with ready values. The fields are written
 * directly, so they need only be non-private and in the same package.
 */
package com.dalvetra.app.activity.login;

import com.dalvetra.app.activity.login.mvp.LoginPresenter;
import com.dalvetra.app.activity.login.mvp.LoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginView> loginViewProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginView> loginViewProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.loginViewProvider = loginViewProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginView> loginViewProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginViewProvider, loginPresenterProvider);
  }

  /**
   * Each call pulls once from each Provider, view before presenter. With DoubleCheck-backed
   * Providers, repeated injections share the same objects.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginView(instance, loginViewProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginView(LoginActivity instance, LoginView loginView) {
    instance.loginView = loginView;
  }

  public static void injectLoginPresenter(LoginActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
