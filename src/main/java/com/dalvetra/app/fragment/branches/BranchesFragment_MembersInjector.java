/*
 * Fills a BranchesFragment's view and presenter fields from two providers. The static inject
 * methods let other code assign either field from a value it already holds, without an injector
 * instance.
 */
package com.dalvetra.app.fragment.branches;

import com.dalvetra.app.fragment.branches.mvp.BranchesPresenter;
import com.dalvetra.app.fragment.branches.mvp.BranchesView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesFragment_MembersInjector implements MembersInjector<BranchesFragment> {
  private final Provider<BranchesView> branchesViewProvider;

  private final Provider<BranchesPresenter> branchesPresenterProvider;

  public BranchesFragment_MembersInjector(
      Provider<BranchesView> branchesViewProvider,
      Provider<BranchesPresenter> branchesPresenterProvider) {
    this.branchesViewProvider = branchesViewProvider;
    this.branchesPresenterProvider = branchesPresenterProvider;
  }

  public static MembersInjector<BranchesFragment> create(
      Provider<BranchesView> branchesViewProvider,
      Provider<BranchesPresenter> branchesPresenterProvider) {
    return new BranchesFragment_MembersInjector(branchesViewProvider, branchesPresenterProvider);
  }

  @Override
  public void injectMembers(BranchesFragment instance) {
    // Calls get() on each provider for every injection, so whether the fragment gets a shared or a
    // fresh object depends on the provider passed in. The view is assigned before the presenter is
    // requested.
    injectBranchesView(instance, branchesViewProvider.get());
    injectBranchesPresenter(instance, branchesPresenterProvider.get());
  }

  public static void injectBranchesView(BranchesFragment instance, BranchesView branchesView) {
    // Writes the field directly, so the Java language requires branchesView in BranchesFragment to
    // be non-private and visible to this package.
    instance.branchesView = branchesView;
  }

  public static void injectBranchesPresenter(BranchesFragment instance,
      BranchesPresenter branchesPresenter) {
    instance.branchesPresenter = branchesPresenter;
  }
}
