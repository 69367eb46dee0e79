/*
 * Builds a BranchesModel by passing a WebService, taken from the given provider on each call, into
 * BranchesModule.branchesModel. It fails with a NullPointerException if the module returns null.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.branches.mvp.BranchesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchesModule_BranchesModelFactory implements Factory<BranchesModel> {
  private final BranchesModule module;

  private final Provider<WebService> webServiceProvider;

  public BranchesModule_BranchesModelFactory(BranchesModule module,
      Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public BranchesModel get() {
    // The web service is fetched before the module method runs, so an exception from the
    // WebService provider stops the model from being built at all.
    return Preconditions.checkNotNull(module.branchesModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_BranchesModelFactory create(BranchesModule module,
      Provider<WebService> webServiceProvider) {
    return new BranchesModule_BranchesModelFactory(module, webServiceProvider);
  }

  /**
   * Runs the same null check as get(), but the caller supplies the WebService directly and no
   * provider is consulted.
   */
  public static BranchesModel proxyBranchesModel(BranchesModule instance, WebService webService) {
    return Preconditions.checkNotNull(instance.branchesModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
