/*
 * Supplies a ResponseInfoDialog from the module's responseInfoDialog method and turns a null
 * result into a NullPointerException with a fixed message. The factory calls the module on every
 * get, so the single shared dialog in the register component comes from the DoubleCheck wrapper
 * there, not from this class. The static proxy serves callers that hold the module directly.
 */
package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final RegisterModule module;

  public RegisterModule_ResponseInfoDialogFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(
        module.responseInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ResponseInfoDialogFactory create(RegisterModule module) {
    return new RegisterModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(RegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
