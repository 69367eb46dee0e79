/*
 * Exposes BranchesModule.progressDialog() as a Factory for ProgressDialog, turning a null module
 * result into a NullPointerException with a fixed message.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BranchesModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final BranchesModule module;

  public BranchesModule_ProgressDialogFactory(BranchesModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_ProgressDialogFactory create(BranchesModule module) {
    return new BranchesModule_ProgressDialogFactory(module);
  }

  /**
   * This static path skips the factory object, so a caller using it triggers a new module call
   * each time, with no caching.
   */
  public static ProgressDialog proxyProgressDialog(BranchesModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
