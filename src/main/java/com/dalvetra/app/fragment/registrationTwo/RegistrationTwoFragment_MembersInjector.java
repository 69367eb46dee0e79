/*
 * Fills a RegistrationTwoFragment's registrationTwoView and registrationTwoPresenter fields from
 * two providers. injectMembers takes one instance from each provider, view first and then
 * presenter, and assigns them through the static inject methods, which other code can also call
 * with instances it already holds.
 */
package com.dalvetra.app.fragment.registrationTwo;

import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoPresenter;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationTwoFragment_MembersInjector implements MembersInjector<RegistrationTwoFragment> {
  private final Provider<RegistrationTwoView> registrationTwoViewProvider;

  private final Provider<RegistrationTwoPresenter> registrationTwoPresenterProvider;

  public RegistrationTwoFragment_MembersInjector(
      Provider<RegistrationTwoView> registrationTwoViewProvider,
      Provider<RegistrationTwoPresenter> registrationTwoPresenterProvider) {
    this.registrationTwoViewProvider = registrationTwoViewProvider;
    this.registrationTwoPresenterProvider = registrationTwoPresenterProvider;
  }

  public static MembersInjector<RegistrationTwoFragment> create(
      Provider<RegistrationTwoView> registrationTwoViewProvider,
      Provider<RegistrationTwoPresenter> registrationTwoPresenterProvider) {
    return new RegistrationTwoFragment_MembersInjector(
        registrationTwoViewProvider,
        registrationTwoPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationTwoFragment instance) {
    // Whether get() returns a shared or a fresh instance depends on the provider passed in;
    // DaggerRegistrationTwoComponent passes DoubleCheck-wrapped providers.
    injectRegistrationTwoView(instance, registrationTwoViewProvider.get());
    injectRegistrationTwoPresenter(instance, registrationTwoPresenterProvider.get());
  }

  public static void injectRegistrationTwoView(
      RegistrationTwoFragment instance, RegistrationTwoView registrationTwoView) {
    // Assigns the fragment's field directly, so that field cannot be private.
    instance.registrationTwoView = registrationTwoView;
  }

  public static void injectRegistrationTwoPresenter(
      RegistrationTwoFragment instance, RegistrationTwoPresenter registrationTwoPresenter) {
    instance.registrationTwoPresenter = registrationTwoPresenter;
  }
}
