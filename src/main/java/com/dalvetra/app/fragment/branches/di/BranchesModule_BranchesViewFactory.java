/*
 * Supplies a BranchesView by collecting an adapter, preference utilities and three dialogs from
 * five providers and passing them to BranchesModule.branchesView. The view's whole dependency set
 * is fixed at the moment get() runs. DaggerBranchesComponent caches this factory's result with
 * DoubleCheck, so in that setup get() runs at most once per component. A null from the module
 * becomes a NullPointerException.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.markDialog.MarkDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.branches.mvp.BranchesAdapter;
import com.dalvetra.app.fragment.branches.mvp.BranchesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchesModule_BranchesViewFactory implements Factory<BranchesView> {
  private final BranchesModule module;

  private final Provider<BranchesAdapter> branchesAdapterProvider;

  /**
   * This value comes from the app-wide component rather than BranchesModule. The provider the
   * component passes here does not cache, so each request goes back to AppComponent.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<MarkDialog> markDialogProvider;

  public BranchesModule_BranchesViewFactory(BranchesModule module,
      Provider<BranchesAdapter> branchesAdapterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<MarkDialog> markDialogProvider) {
    this.module = module;
    this.branchesAdapterProvider = branchesAdapterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.markDialogProvider = markDialogProvider;
  }

  @Override
  public BranchesView get() {
    // Arguments are fetched left to right in constructor order: adapter, preferences, progress
    // dialog, response-info dialog, mark dialog. If the module method's parameter order changes,
    // this call must be changed to match.
    return Preconditions.checkNotNull(module.branchesView(branchesAdapterProvider.get(), sharedPreferenceUtilsProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get(), markDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BranchesModule_BranchesViewFactory create(BranchesModule module,
      Provider<BranchesAdapter> branchesAdapterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<MarkDialog> markDialogProvider) {
    return new BranchesModule_BranchesViewFactory(module, branchesAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider, markDialogProvider);
  }

  /**
   * Lets a caller build the view from values it already holds. The parameter named dialog fills
   * the ResponseInfoDialog slot.
   */
  public static BranchesView proxyBranchesView(BranchesModule instance,
      BranchesAdapter branchesAdapter, SharedPreferenceUtils sharedPreferenceUtils,
      ProgressDialog progressDialog, ResponseInfoDialog dialog, MarkDialog markDialog) {
    return Preconditions.checkNotNull(instance.branchesView(branchesAdapter, sharedPreferenceUtils, progressDialog, dialog, markDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
