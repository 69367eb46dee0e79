/*
 * Supplies ResponseInfoDialog objects through MouPartnersModule.responseInfoDialog() and turns a
 * null return into NullPointerException.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final MouPartnersModule module;

  public MouPartnersModule_ResponseInfoDialogFactory(MouPartnersModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // The module is called again on every get(). DaggerMouPartnersComponent obtains a single
    // dialog only because it wraps this factory in DoubleCheck.
    ResponseInfoDialog responseInfoDialog = module.responseInfoDialog();
    if (responseInfoDialog == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return responseInfoDialog;
  }

  public static MouPartnersModule_ResponseInfoDialogFactory create(MouPartnersModule module) {
    return new MouPartnersModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link MouPartnersModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(MouPartnersModule instance) {
    // Gives a static path that calls the module on a given instance with no factory involved. A
    // null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.responseInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
