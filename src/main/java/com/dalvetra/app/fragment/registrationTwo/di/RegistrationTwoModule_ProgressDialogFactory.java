/*
 * Provides a ProgressDialog by calling the module's progressDialog() method and rejecting a null
 * result. get() serves as a Provider for the component, and proxyProgressDialog makes the same
 * call on a module passed in directly.
 */
package com.dalvetra.app.fragment.registrationTwo.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationTwoModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final RegistrationTwoModule module;

  public RegistrationTwoModule_ProgressDialogFactory(RegistrationTwoModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // Calls the module on each request; a single instance comes only from the component's
    // DoubleCheck wrapper.
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationTwoModule_ProgressDialogFactory create(RegistrationTwoModule module) {
    return new RegistrationTwoModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(RegistrationTwoModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
