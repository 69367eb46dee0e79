/*
 * Fills a RegisterActivity's registerView and registerPresenter fields from two providers.
 * injectMembers takes one object from each provider, the view first and then the presenter, and
 * passes each to a static setter. DaggerRegisterComponent calls those setters directly with
 * objects it already holds.
 */
package com.dalvetra.app.activity.register;

import com.dalvetra.app.activity.register.mvp.RegisterPresenter;
import com.dalvetra.app.activity.register.mvp.RegisterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterView> registerViewProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterView> registerViewProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.registerViewProvider = registerViewProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterView> registerViewProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(registerViewProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get() runs on every injection, so whether two activities share a view or presenter depends
    // only on the providers passed to the constructor.
    injectRegisterView(instance, registerViewProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  /**
   * The field is assigned directly from another class, so registerView and registerPresenter
   * cannot be private in RegisterActivity.
   */
  public static void injectRegisterView(RegisterActivity instance, RegisterView registerView) {
    instance.registerView = registerView;
  }

  public static void injectRegisterPresenter(RegisterActivity instance,
      RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
