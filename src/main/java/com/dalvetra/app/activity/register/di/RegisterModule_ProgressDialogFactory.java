/*
 * Supplies a ProgressDialog by calling the module's progressDialog method and rejects a null
 * result. get calls the module on every request. The static proxy does the same for a caller that
 * holds a module directly. DaggerRegisterComponent wraps this factory in DoubleCheck, which
 * provides the single shared dialog.
 */
package com.dalvetra.app.activity.register.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final RegisterModule module;

  public RegisterModule_ProgressDialogFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(
        module.progressDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProgressDialogFactory create(RegisterModule module) {
    return new RegisterModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(RegisterModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
