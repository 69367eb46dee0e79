package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.activity.register.mvp.RegisterModel;
import com.dalvetra.app.activity.register.mvp.RegisterPresenter;
import com.dalvetra.app.activity.register.mvp.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RegisterPresenter through the module's splashScreenPresenter from a RegisterView and a
 * RegisterModel.
 */
public final class RegisterModule_SplashScreenPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<RegisterView> registerViewProvider;

  private final Provider<RegisterModel> registerModelProvider;

  public RegisterModule_SplashScreenPresenterFactory(
      RegisterModule module,
      Provider<RegisterView> registerViewProvider,
      Provider<RegisterModel> registerModelProvider) {
    this.module = module;
    this.registerViewProvider = registerViewProvider;
    this.registerModelProvider = registerModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Both providers are resolved on every call, view first and then model. Nothing is cached
    // here, so each get() calls the module again unless the caller wraps this factory in
    // DoubleCheck.
    return Preconditions.checkNotNull(
        module.splashScreenPresenter(registerViewProvider.get(), registerModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_SplashScreenPresenterFactory create(
      RegisterModule module,
      Provider<RegisterView> registerViewProvider,
      Provider<RegisterModel> registerModelProvider) {
    return new RegisterModule_SplashScreenPresenterFactory(
        module, registerViewProvider, registerModelProvider);
  }

  /**
   * Takes already-resolved view and model, bypassing the providers. A null result still throws
   * NullPointerException.
   */
  public static RegisterPresenter proxySplashScreenPresenter(
      RegisterModule instance, RegisterView registerView, RegisterModel registerModel) {
    return Preconditions.checkNotNull(
        instance.splashScreenPresenter(registerView, registerModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
