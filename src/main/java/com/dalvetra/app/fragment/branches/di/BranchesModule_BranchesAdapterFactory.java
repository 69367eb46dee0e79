/*
 * Exposes BranchesModule.branchesAdapter() as a Dagger Factory. A null result from the module is
 * rejected with a NullPointerException carrying the fixed message.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.fragment.branches.mvp.BranchesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BranchesModule_BranchesAdapterFactory implements Factory<BranchesAdapter> {
  private final BranchesModule module;

  public BranchesModule_BranchesAdapterFactory(BranchesModule module) {
    this.module = module;
  }

  @Override
  public BranchesAdapter get() {
    // Each get() calls the module method again. DaggerBranchesComponent wraps this factory in
    // DoubleCheck, so there the adapter is built once per component.
    return Preconditions.checkNotNull(module.branchesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_BranchesAdapterFactory create(BranchesModule module) {
    return new BranchesModule_BranchesAdapterFactory(module);
  }

  public static BranchesAdapter proxyBranchesAdapter(BranchesModule instance) {
    return Preconditions.checkNotNull(instance.branchesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
