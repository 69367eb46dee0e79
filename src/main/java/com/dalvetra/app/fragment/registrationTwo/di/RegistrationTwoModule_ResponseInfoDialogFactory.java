/*
 * Provides a ResponseInfoDialog from the module's responseInfoDialog() method and rejects a null
 * result. It is used through get() as a provider or through proxyResponseInfoDialog with a module
 * passed in directly.
 */
package com.dalvetra.app.fragment.registrationTwo.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationTwoModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final RegistrationTwoModule module;

  public RegistrationTwoModule_ResponseInfoDialogFactory(RegistrationTwoModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // No caching here: each call reaches the module, and DaggerRegistrationTwoComponent wraps this
    // factory in DoubleCheck to keep one dialog per component.
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationTwoModule_ResponseInfoDialogFactory create(
      RegistrationTwoModule module) {
    return new RegistrationTwoModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(RegistrationTwoModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
