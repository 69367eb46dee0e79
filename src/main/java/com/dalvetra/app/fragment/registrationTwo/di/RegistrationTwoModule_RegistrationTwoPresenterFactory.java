/*
 * Creates a RegistrationTwoPresenter from a view and a model through the module's
 * registrationTwoPresenter method. The factory holds providers for both; get() resolves them at
 * call time, view before model, and null-checks the module's result. In
 * DaggerRegistrationTwoComponent both providers are DoubleCheck-wrapped, so the presenter gets the
 * same view the fragment is injected with. proxyRegistrationTwoPresenter makes the same call with
 * instances already in hand.
 */
package com.dalvetra.app.fragment.registrationTwo.di;

import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoModel;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoPresenter;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationTwoModule_RegistrationTwoPresenterFactory implements Factory<RegistrationTwoPresenter> {
  private final RegistrationTwoModule module;

  private final Provider<RegistrationTwoView> registrationTwoViewProvider;

  private final Provider<RegistrationTwoModel> registrationTwoModelProvider;

  public RegistrationTwoModule_RegistrationTwoPresenterFactory(RegistrationTwoModule module,
      Provider<RegistrationTwoView> registrationTwoViewProvider,
      Provider<RegistrationTwoModel> registrationTwoModelProvider) {
    this.module = module;
    this.registrationTwoViewProvider = registrationTwoViewProvider;
    this.registrationTwoModelProvider = registrationTwoModelProvider;
  }

  @Override
  public RegistrationTwoPresenter get() {
    // Java evaluates arguments left to right, so if neither exists yet, the view, along with its
    // dialogs and preferences, is created before the model and its WebService.
    return Preconditions.checkNotNull(module.registrationTwoPresenter(registrationTwoViewProvider.get(), registrationTwoModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationTwoModule_RegistrationTwoPresenterFactory create(
      RegistrationTwoModule module,
      Provider<RegistrationTwoView> registrationTwoViewProvider,
      Provider<RegistrationTwoModel> registrationTwoModelProvider) {
    return new RegistrationTwoModule_RegistrationTwoPresenterFactory(module, registrationTwoViewProvider, registrationTwoModelProvider);
  }

  /**
   * Bypasses the providers, so the caller decides which view and model instances are shared.
   */
  public static RegistrationTwoPresenter proxyRegistrationTwoPresenter(RegistrationTwoModule instance,
      RegistrationTwoView registrationTwoView, RegistrationTwoModel registrationTwoModel) {
    return Preconditions.checkNotNull(instance.registrationTwoPresenter(registrationTwoView, registrationTwoModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
