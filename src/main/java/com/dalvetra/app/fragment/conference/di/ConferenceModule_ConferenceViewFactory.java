/*
 * Builds a ConferenceView from four dependencies and passes them to
 * ConferenceModule.conferenceView. Each dependency is drawn from its own provider only when get
 * runs.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.conference.mvp.ConferenceAdapter;
import com.dalvetra.app.fragment.conference.mvp.ConferenceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConferenceView through the module's conferenceView method. The view depends on the
 * adapter, both dialogs and SharedPreferenceUtils.
 */
public final class ConferenceModule_ConferenceViewFactory implements Factory<ConferenceView> {
  private final ConferenceModule module;

  private final Provider<ConferenceAdapter> conferenceAdapterProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * DaggerConferenceComponent binds this provider to AppComponent rather than to this module.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public ConferenceModule_ConferenceViewFactory(ConferenceModule module,
      Provider<ConferenceAdapter> conferenceAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.conferenceAdapterProvider = conferenceAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public ConferenceView get() {
    // Arguments are fetched left to right: adapter, progress dialog, info dialog, then
    // SharedPreferenceUtils. In DaggerConferenceComponent the first three providers are
    // DoubleCheck-cached, so repeated calls reuse the same adapter and dialogs. The
    // SharedPreferenceUtils provider asks AppComponent every time. A null view from the module
    // raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.conferenceView(conferenceAdapterProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static ConferenceModule_ConferenceViewFactory create(ConferenceModule module,
      Provider<ConferenceAdapter> conferenceAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new ConferenceModule_ConferenceViewFactory(module, conferenceAdapterProvider, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /**
   * Takes already built arguments in the same order as the module method and bypasses the
   * providers entirely.
   */
  public static ConferenceView proxyConferenceView(ConferenceModule instance,
      ConferenceAdapter conferenceAdapter, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog, SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.conferenceView(conferenceAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
