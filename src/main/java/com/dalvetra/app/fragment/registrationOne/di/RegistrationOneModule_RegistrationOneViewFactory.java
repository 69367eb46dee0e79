/*
 * Turns RegistrationOneModule.registrationOneView(progress dialog, response dialog, shared
 * preferences) into a Dagger Factory. The three dependencies arrive as providers and are resolved
 * only inside get, where each call fetches all three and asks the module for a view; a null view
 * throws NullPointerException. In DaggerRegistrationOneComponent this factory is wrapped in
 * DoubleCheck, so those lookups happen once per component.
 */
package com.dalvetra.app.fragment.registrationOne.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationOneModule_RegistrationOneViewFactory
    implements Factory<RegistrationOneView> {
  private final RegistrationOneModule module;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * In the component, this provider goes to AppComponent on every get and is not cached itself.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public RegistrationOneModule_RegistrationOneViewFactory(
      RegistrationOneModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public RegistrationOneView get() {
    // Arguments resolve left to right: progress dialog, then response dialog, then shared
    // preferences. An exception from an earlier provider stops the later ones from being asked.
    return Preconditions.checkNotNull(
        module.registrationOneView(
            progressDialogProvider.get(),
            responseInfoDialogProvider.get(),
            sharedPreferenceUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationOneModule_RegistrationOneViewFactory create(
      RegistrationOneModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new RegistrationOneModule_RegistrationOneViewFactory(
        module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /** Proxies {@link RegistrationOneModule#registrationOneView(ProgressDialog, ResponseInfoDialog, SharedPreferenceUtils)}. */
  public static RegistrationOneView proxyRegistrationOneView(
      RegistrationOneModule instance,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    // A direct path for callers that already hold all three dependencies and a module instance.
    return Preconditions.checkNotNull(
        instance.registrationOneView(progressDialog, responseInfoDialog, sharedPreferenceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
