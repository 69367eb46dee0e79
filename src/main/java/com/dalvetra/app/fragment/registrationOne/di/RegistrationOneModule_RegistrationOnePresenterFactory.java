/*
 * Turns RegistrationOneModule.registrationOnePresenter(view, model) into a Dagger Factory. It
 * holds providers for both arguments and resolves them only when get runs, so building the factory
 * does not create a view or a model. The module receives the two values, and its result is
 * null-checked.
 */
package com.dalvetra.app.fragment.registrationOne.di;

import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneModel;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOnePresenter;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationOneModule_RegistrationOnePresenterFactory
    implements Factory<RegistrationOnePresenter> {
  private final RegistrationOneModule module;

  private final Provider<RegistrationOneView> registrationOneViewProvider;

  private final Provider<RegistrationOneModel> registrationOneModelProvider;

  public RegistrationOneModule_RegistrationOnePresenterFactory(
      RegistrationOneModule module,
      Provider<RegistrationOneView> registrationOneViewProvider,
      Provider<RegistrationOneModel> registrationOneModelProvider) {
    this.module = module;
    this.registrationOneViewProvider = registrationOneViewProvider;
    this.registrationOneModelProvider = registrationOneModelProvider;
  }

  @Override
  public RegistrationOnePresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider. With DoubleCheck-wrapped providers, as in DaggerRegistrationOneComponent, both
    // return the same instances that every other consumer of those providers receives.
    return Preconditions.checkNotNull(
        module.registrationOnePresenter(
            registrationOneViewProvider.get(), registrationOneModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationOneModule_RegistrationOnePresenterFactory create(
      RegistrationOneModule module,
      Provider<RegistrationOneView> registrationOneViewProvider,
      Provider<RegistrationOneModel> registrationOneModelProvider) {
    return new RegistrationOneModule_RegistrationOnePresenterFactory(
        module, registrationOneViewProvider, registrationOneModelProvider);
  }

  /** Proxies {@link RegistrationOneModule#registrationOnePresenter(RegistrationOneView, RegistrationOneModel)}. */
  public static RegistrationOnePresenter proxyRegistrationOnePresenter(
      RegistrationOneModule instance,
      RegistrationOneView registrationOneView,
      RegistrationOneModel registrationOneModel) {
    // Uses the given view and model as they are, with no provider lookups, and still throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNull(
        instance.registrationOnePresenter(registrationOneView, registrationOneModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
