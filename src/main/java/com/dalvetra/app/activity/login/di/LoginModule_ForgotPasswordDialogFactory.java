/*
 * Produces a ForgotPasswordDialog by calling LoginModule.forgotPasswordDialog, which takes no
 * inputs, and throws a NullPointerException if the module returns null.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.dialog.forgotPasswordDialog.ForgotPasswordDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ForgotPasswordDialogFactory implements Factory<ForgotPasswordDialog> {
  private final LoginModule module;

  public LoginModule_ForgotPasswordDialogFactory(LoginModule module) {

    this.module = module;
  }

  @Override
  public ForgotPasswordDialog get() {
    

    // Every get() calls the module again. DaggerLoginComponent wraps this factory in DoubleCheck,
    // so the activity sees one dialog per component.
    return Preconditions.checkNotNull(module.forgotPasswordDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ForgotPasswordDialogFactory create(LoginModule module) {
    return new LoginModule_ForgotPasswordDialogFactory(module);
  }

  public static ForgotPasswordDialog proxyForgotPasswordDialog(LoginModule instance) {
    return Preconditions.checkNotNull(instance.forgotPasswordDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
