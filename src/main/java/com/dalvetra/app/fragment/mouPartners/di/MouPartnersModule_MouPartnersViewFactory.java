/*
 * Produces the MouPartnersView by gathering five collaborators from their providers: an adapter,
 * preference utilities and three dialogs. It passes them to MouPartnersModule.mouPartnersView().
 * The factory holds only providers, so objects are created when get() runs, and a null view is
 * rejected with NullPointerException. The static proxy offers the same call with arguments that
 * are already built.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.markDialog.MarkDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersAdapter;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_MouPartnersViewFactory implements Factory<MouPartnersView> {
  private final MouPartnersModule module;

  /**
   * All five providers are captured at construction. In DaggerMouPartnersComponent the adapter and
   * dialog providers are memoized, while the preference provider asks AppComponent on each get().
   */
  private final javax.inject.Provider<MouPartnersAdapter> mouPartnersAdapterProvider;

  private final javax.inject.Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final javax.inject.Provider<ProgressDialog> progressDialogProvider;

  private final javax.inject.Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final javax.inject.Provider<MarkDialog> markDialogProvider;

  public MouPartnersModule_MouPartnersViewFactory(
      MouPartnersModule module,
      javax.inject.Provider<MouPartnersAdapter> mouPartnersAdapterProvider,
      javax.inject.Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      javax.inject.Provider<ProgressDialog> progressDialogProvider,
      javax.inject.Provider<ResponseInfoDialog> responseInfoDialogProvider,
      javax.inject.Provider<MarkDialog> markDialogProvider) {
    this.module = module;
    this.mouPartnersAdapterProvider = mouPartnersAdapterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.markDialogProvider = markDialogProvider;
  }

  @Override
  public MouPartnersView get() {
    // Providers are read in argument order: adapter, preferences, progress dialog, response-info
    // dialog, then mark dialog. If any one fails, the chain stops and no view is made. Because
    // this class caches nothing, every successful get() reads all five again.
    MouPartnersView mouPartnersView = module.mouPartnersView(mouPartnersAdapterProvider.get(), sharedPreferenceUtilsProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get(), markDialogProvider.get());
    if (mouPartnersView == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return mouPartnersView;
  }

  public static MouPartnersModule_MouPartnersViewFactory create(
      MouPartnersModule module,
      javax.inject.Provider<MouPartnersAdapter> mouPartnersAdapterProvider,
      javax.inject.Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      javax.inject.Provider<ProgressDialog> progressDialogProvider,
      javax.inject.Provider<ResponseInfoDialog> responseInfoDialogProvider,
      javax.inject.Provider<MarkDialog> markDialogProvider) {
    // DaggerMouPartnersComponent passes the providers in this same order, and each is stored
    // unchanged.
    return new MouPartnersModule_MouPartnersViewFactory(module, mouPartnersAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider, markDialogProvider);
  }

  /** Proxies {@link MouPartnersModule#mouPartnersView(MouPartnersAdapter, SharedPreferenceUtils, ProgressDialog, ResponseInfoDialog, MarkDialog)}. */
  public static MouPartnersView proxyMouPartnersView(
      MouPartnersModule instance,
      MouPartnersAdapter mouPartnersAdapter,
      SharedPreferenceUtils sharedPreferenceUtils,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog,
      MarkDialog markDialog) {
    // Arguments supplied by the caller go straight to the module, with no provider lookups. The
    // result still may not be null.
    return Preconditions.checkNotNull(instance.mouPartnersView(mouPartnersAdapter, sharedPreferenceUtils, progressDialog, responseInfoDialog, markDialog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
