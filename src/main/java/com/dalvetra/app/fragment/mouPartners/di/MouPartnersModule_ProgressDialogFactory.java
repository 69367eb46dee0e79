/*
 * Supplies ProgressDialog objects from MouPartnersModule.progressDialog() and converts a null
 * return into NullPointerException.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final MouPartnersModule module;

  public MouPartnersModule_ProgressDialogFactory(MouPartnersModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // Each get() makes a fresh module call. One shared dialog per component comes only from the
    // DoubleCheck wrapper that DaggerMouPartnersComponent places around this factory.
    ProgressDialog progressDialog = module.progressDialog();
    if (progressDialog == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return progressDialog;
  }

  public static MouPartnersModule_ProgressDialogFactory create(MouPartnersModule module) {
    return new MouPartnersModule_ProgressDialogFactory(module);
  }

  /** Proxies {@link MouPartnersModule#progressDialog()}. */
  public static ProgressDialog proxyProgressDialog(MouPartnersModule instance) {
    // Calls the module directly on a given instance and skips the factory. A null result fails the
    // same way.
    return Preconditions.checkNotNull(instance.progressDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
