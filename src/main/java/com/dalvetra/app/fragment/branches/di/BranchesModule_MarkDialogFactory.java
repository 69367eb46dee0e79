/*
 * Exposes BranchesModule.markDialog() as a Factory, throwing NullPointerException if the module
 * returns null.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.dialog.markDialog.MarkDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BranchesModule_MarkDialogFactory implements Factory<MarkDialog> {
  private final BranchesModule module;

  public BranchesModule_MarkDialogFactory(BranchesModule module) {
    this.module = module;
  }

  @Override
  public MarkDialog get() {
    // Creates nothing itself; each call defers to the module. Single-instance behaviour comes only
    // from the DoubleCheck wrapper in DaggerBranchesComponent.
    return Preconditions.checkNotNull(module.markDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_MarkDialogFactory create(BranchesModule module) {
    return new BranchesModule_MarkDialogFactory(module);
  }

  public static MarkDialog proxyMarkDialog(BranchesModule instance) {
    return Preconditions.checkNotNull(instance.markDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
