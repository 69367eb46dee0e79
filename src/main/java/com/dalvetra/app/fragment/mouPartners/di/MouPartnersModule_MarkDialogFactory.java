/*
 * Supplies MarkDialog instances by calling MouPartnersModule.markDialog() and rejects a null
 * result with NullPointerException.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.dialog.markDialog.MarkDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_MarkDialogFactory implements Factory<MarkDialog> {
  private final MouPartnersModule module;

  public MouPartnersModule_MarkDialogFactory(MouPartnersModule module) {
    this.module = module;
  }

  @Override
  public MarkDialog get() {
    // Nothing is cached here: each get() calls the module again. DaggerMouPartnersComponent wraps
    // this factory in DoubleCheck to get a single instance.
    MarkDialog markDialog = module.markDialog();
    if (markDialog == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return markDialog;
  }

  public static MouPartnersModule_MarkDialogFactory create(MouPartnersModule module) {
    return new MouPartnersModule_MarkDialogFactory(module);
  }

  /** Proxies {@link MouPartnersModule#markDialog()}. */
  public static MarkDialog proxyMarkDialog(MouPartnersModule instance) {
    // Bypasses any provider and calls the module directly, with the same null rejection through
    // Preconditions.
    return Preconditions.checkNotNull(instance.markDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
