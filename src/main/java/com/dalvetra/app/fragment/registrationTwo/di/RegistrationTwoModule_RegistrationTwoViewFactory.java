/*
 * Creates a RegistrationTwoView by passing a ProgressDialog, a ResponseInfoDialog and
 * SharedPreferenceUtils to the module's registrationTwoView method. The three dependencies are
 * held as providers and resolved only inside get(), in that order, so creating the factory creates
 * none of them. A null result raises a NullPointerException. proxyRegistrationTwoView makes the
 * same call for callers that already hold the three objects.
 */
package com.dalvetra.app.fragment.registrationTwo.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationTwoModule_RegistrationTwoViewFactory implements Factory<RegistrationTwoView> {
  private final RegistrationTwoModule module;

  /**
   * In DaggerRegistrationTwoComponent both dialog providers cache one instance per component,
   * while the SharedPreferenceUtils provider asks the AppComponent on every get().
   */
  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public RegistrationTwoModule_RegistrationTwoViewFactory(RegistrationTwoModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public RegistrationTwoView get() {
    // Calls the module again on each get(); the component wraps this factory in DoubleCheck so
    // that only one view is used per component.
    return Preconditions.checkNotNull(module.registrationTwoView(progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationTwoModule_RegistrationTwoViewFactory create(
      RegistrationTwoModule module, Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new RegistrationTwoModule_RegistrationTwoViewFactory(module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  public static RegistrationTwoView proxyRegistrationTwoView(RegistrationTwoModule instance,
      ProgressDialog progressDialog, ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.registrationTwoView(progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
