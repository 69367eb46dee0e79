/*
 * Turns BranchesModule.branchesPresenter into a Factory. Each get() obtains a view, then a model,
 * from their providers, hands both to the module and rejects a null presenter. In
 * DaggerBranchesComponent both providers are DoubleCheck-wrapped, so the presenter receives the
 * same view instance that is injected into the fragment.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.fragment.branches.mvp.BranchesModel;
import com.dalvetra.app.fragment.branches.mvp.BranchesPresenter;
import com.dalvetra.app.fragment.branches.mvp.BranchesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchesModule_BranchesPresenterFactory implements Factory<BranchesPresenter> {
  private final BranchesModule module;

  private final Provider<BranchesView> branchesViewProvider;

  private final Provider<BranchesModel> branchesModelProvider;

  public BranchesModule_BranchesPresenterFactory(BranchesModule module,
      Provider<BranchesView> branchesViewProvider,
      Provider<BranchesModel> branchesModelProvider) {
    this.module = module;
    this.branchesViewProvider = branchesViewProvider;
    this.branchesModelProvider = branchesModelProvider;
  }

  @Override
  public BranchesPresenter get() {
    // Java evaluates arguments left to right, so the view is obtained before the model. If either
    // provider throws, the module method is never called and no presenter exists.
    return Preconditions.checkNotNull(module.branchesPresenter(branchesViewProvider.get(), branchesModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_BranchesPresenterFactory create(BranchesModule module,
      Provider<BranchesView> branchesViewProvider,
      Provider<BranchesModel> branchesModelProvider) {
    return new BranchesModule_BranchesPresenterFactory(module, branchesViewProvider, branchesModelProvider);
  }

  public static BranchesPresenter proxyBranchesPresenter(BranchesModule instance,
      BranchesView branchesView, BranchesModel branchesModel) {
    return Preconditions.checkNotNull(instance.branchesPresenter(branchesView, branchesModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
