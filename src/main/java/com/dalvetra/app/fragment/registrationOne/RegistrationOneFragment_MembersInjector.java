/*
 * Assigns a RegistrationOneFragment's view and presenter fields from two providers, always view
 * before presenter. The static inject methods let a caller set one field with an already resolved
 * value, without holding an injector instance.
 */
package com.dalvetra.app.fragment.registrationOne;

import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOnePresenter;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationOneFragment_MembersInjector
    implements MembersInjector<RegistrationOneFragment> {
  private final Provider<RegistrationOneView> registrationOneViewProvider;

  private final Provider<RegistrationOnePresenter> registrationOnePresenterProvider;

  public RegistrationOneFragment_MembersInjector(
      Provider<RegistrationOneView> registrationOneViewProvider,
      Provider<RegistrationOnePresenter> registrationOnePresenterProvider) {
    this.registrationOneViewProvider = registrationOneViewProvider;
    this.registrationOnePresenterProvider = registrationOnePresenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RegistrationOneFragment> create(
      Provider<RegistrationOneView> registrationOneViewProvider,
      Provider<RegistrationOnePresenter> registrationOnePresenterProvider) {
    return new RegistrationOneFragment_MembersInjector(
        registrationOneViewProvider, registrationOnePresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationOneFragment instance) {
    // Each injection calls get() afresh, so whether the fragment shares instances with earlier
    // injections depends on the providers passed in, not on this class.
    injectRegistrationOneView(instance, registrationOneViewProvider.get());
    injectRegistrationOnePresenter(instance, registrationOnePresenterProvider.get());
  }

  public static void injectRegistrationOneView(
      RegistrationOneFragment instance, RegistrationOneView registrationOneView) {
    // The field is written directly, so it must be non-private and in the same package as this
    // class.
    instance.registrationOneView = registrationOneView;
  }

  public static void injectRegistrationOnePresenter(
      RegistrationOneFragment instance,
      RegistrationOnePresenter registrationOnePresenter) {
    instance.registrationOnePresenter = registrationOnePresenter;
  }
}
