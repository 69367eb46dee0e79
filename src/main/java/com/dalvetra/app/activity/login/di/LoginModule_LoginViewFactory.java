/*
 * Produces a LoginView from LoginModule.loginView, supplying a progress dialog, a response-info
 * dialog, a forgot-password dialog and SharedPreferenceUtils, each pulled from its own Provider. A
 * null from the module is turned into a NullPointerException. The static proxy takes the four
 * objects directly, for callers that already hold them.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.activity.login.mvp.LoginView;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.forgotPasswordDialog.ForgotPasswordDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_LoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<ForgotPasswordDialog> forgotPasswordDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  // The Providers are only stored here; nothing is built until get() is called.
  public LoginModule_LoginViewFactory(LoginModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<ForgotPasswordDialog> forgotPasswordDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {

    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.forgotPasswordDialogProvider = forgotPasswordDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public LoginView get() {
    

    // Arguments resolve left to right: the progress, response-info and forgot-password dialogs,
    // then SharedPreferenceUtils. Each get() calls every Provider, so with uncached Providers each
    // call yields fresh dialogs. DaggerLoginComponent passes DoubleCheck-wrapped dialog Providers
    // and caches this factory too.
    return Preconditions.checkNotNull(module.loginView(progressDialogProvider.get(), responseInfoDialogProvider.get(), forgotPasswordDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_LoginViewFactory create(LoginModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<ForgotPasswordDialog> forgotPasswordDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new LoginModule_LoginViewFactory(module, progressDialogProvider, responseInfoDialogProvider, forgotPasswordDialogProvider, sharedPreferenceUtilsProvider);
  }

  // Same call and null check as get(), but without any Provider, so every argument comes from the
  // caller.
  public static LoginView proxyLoginView(LoginModule instance, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog, ForgotPasswordDialog forgotPasswordDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.loginView(progressDialog, responseInfoDialog, forgotPasswordDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
