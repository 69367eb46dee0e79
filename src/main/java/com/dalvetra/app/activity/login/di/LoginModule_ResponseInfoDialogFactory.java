/*
 * Supplies a ResponseInfoDialog to Dagger by calling LoginModule.responseInfoDialog(). The call
 * can go through an instance made with create() and read with get(), or through the static proxy
 * method, and both paths reject a null result.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final LoginModule module;

  public LoginModule_ResponseInfoDialogFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // Calls the module again on each get(), so any reuse of the dialog depends on whatever
    // provider wraps this factory.
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ResponseInfoDialogFactory create(LoginModule module) {
    return new LoginModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(LoginModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
