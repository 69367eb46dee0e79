/*
 * Exposes BranchesModule.responseInfoDialog() as a Factory so the view factory can receive it
 * through a Provider. A null module result raises NullPointerException.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BranchesModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final BranchesModule module;

  public BranchesModule_ResponseInfoDialogFactory(BranchesModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // The module reference is the same one every other BranchesModule factory of the component
    // holds, so any state the module keeps is seen by all of them.
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_ResponseInfoDialogFactory create(BranchesModule module) {
    return new BranchesModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(BranchesModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
