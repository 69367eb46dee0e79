/*
 * Connects the view and model providers to the module's presenter method and defers creating
 * either until get is called. create is the entry point DaggerRegisterComponent uses, and it wraps
 * the result in DoubleCheck so only one presenter is built per component.
 */
package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.activity.register.mvp.RegisterModel;
import com.dalvetra.app.activity.register.mvp.RegisterPresenter;
import com.dalvetra.app.activity.register.mvp.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RegisterPresenter through the module's registerPresenter from a RegisterView and a
 * RegisterModel.
 */
public final class RegisterModule_RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<RegisterView> registerViewProvider;

  private final Provider<RegisterModel> registerModelProvider;

  public RegisterModule_RegisterPresenterFactory(
      RegisterModule module,
      Provider<RegisterView> registerViewProvider,
      Provider<RegisterModel> registerModelProvider) {
    this.module = module;
    this.registerViewProvider = registerViewProvider;
    this.registerModelProvider = registerModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Java evaluates arguments left to right, so the view is requested before the model, and if
    // both are new they are constructed in that order. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.registerPresenter(registerViewProvider.get(), registerModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_RegisterPresenterFactory create(
      RegisterModule module,
      Provider<RegisterView> registerViewProvider,
      Provider<RegisterModel> registerModelProvider) {
    return new RegisterModule_RegisterPresenterFactory(
        module, registerViewProvider, registerModelProvider);
  }

  /**
   * Variant for callers that already hold a view and a model: no provider is consulted, so no
   * caching applies and each call asks the module for a new presenter.
   */
  public static RegisterPresenter proxyRegisterPresenter(
      RegisterModule instance, RegisterView registerView, RegisterModel registerModel) {
    return Preconditions.checkNotNull(
        instance.registerPresenter(registerView, registerModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
