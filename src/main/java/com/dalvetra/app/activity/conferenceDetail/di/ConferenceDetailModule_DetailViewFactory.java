/*
 * Supplies a ConferenceDetailView that the module builds from a progress dialog, a response info
 * dialog and a SharedPreferenceUtils, each fetched from its own provider on every get(). Arguments
 * are evaluated left to right, so the two dialogs are requested before the preferences helper. The
 * factory keeps no instance of its own. The static proxy lets a caller pass the three dependencies
 * directly, and both paths throw NullPointerException if the module returns null.
 */
package com.dalvetra.app.activity.conferenceDetail.di;

import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailView;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConferenceDetailModule_DetailViewFactory implements Factory<ConferenceDetailView> {
  private final ConferenceDetailModule module;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public ConferenceDetailModule_DetailViewFactory(
      ConferenceDetailModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public ConferenceDetailView get() {
    // Inside the component this runs at most once per component, because the component wraps this
    // factory in DoubleCheck, which caches the first view it gets.
    return Preconditions.checkNotNull(
        module
            .detailView(progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores the providers without calling them, so nothing is built until get() is
   * called.
   */
  public static ConferenceDetailModule_DetailViewFactory create(
      ConferenceDetailModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new ConferenceDetailModule_DetailViewFactory(
        module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /**
   * Proxies {@link ConferenceDetailModule#detailView(ProgressDialog, ResponseInfoDialog, SharedPreferenceUtils)}.
   */
  public static ConferenceDetailView proxyDetailView(
      ConferenceDetailModule instance,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(
        instance.detailView(progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
