/*
 * Turns RegistrationOneModule.progressDialog() into a Dagger Factory. get calls the module every
 * time, and any caching comes from a wrapper such as DoubleCheck in the component.
 */
package com.dalvetra.app.fragment.registrationOne.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationOneModule_ProgressDialogFactory
    implements Factory<ProgressDialog> {
  private final RegistrationOneModule module;

  public RegistrationOneModule_ProgressDialogFactory(RegistrationOneModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationOneModule_ProgressDialogFactory create(RegistrationOneModule module) {
    return new RegistrationOneModule_ProgressDialogFactory(module);
  }

  /** Proxies {@link RegistrationOneModule#progressDialog()}. */
  public static ProgressDialog proxyProgressDialog(RegistrationOneModule instance) {
    // Same null check as get, for callers that hold a module but no factory.
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
