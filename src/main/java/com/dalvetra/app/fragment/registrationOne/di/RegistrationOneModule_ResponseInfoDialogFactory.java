/*
 * Turns RegistrationOneModule.responseInfoDialog() into a Dagger Factory. Each get asks the module
 * anew, so having one shared dialog per component depends on the DoubleCheck wrapper applied in
 * DaggerRegistrationOneComponent.
 */
package com.dalvetra.app.fragment.registrationOne.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationOneModule_ResponseInfoDialogFactory
    implements Factory<ResponseInfoDialog> {
  private final RegistrationOneModule module;

  public RegistrationOneModule_ResponseInfoDialogFactory(RegistrationOneModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // A null dialog becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationOneModule_ResponseInfoDialogFactory create(RegistrationOneModule module) {
    return new RegistrationOneModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link RegistrationOneModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(RegistrationOneModule instance) {
    // Same null check as get, usable with just a module instance.
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
