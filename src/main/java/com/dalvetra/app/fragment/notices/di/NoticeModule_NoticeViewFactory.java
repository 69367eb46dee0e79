/*
 * Supplies a NoticeView built by NoticeModule.noticeView from an adapter, a progress dialog, a
 * response info dialog and SharedPreferenceUtils. get resolves the four providers in that order on
 * each call and passes the results straight to the module, caching nothing itself. create and the
 * constructor take the same five arguments, and proxyNoticeView serves callers holding resolved
 * values instead of providers. A null view from the module throws NullPointerException with the
 * message shown.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter;
import com.dalvetra.app.fragment.notices.mvp.NoticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_NoticeViewFactory implements Factory<NoticeView> {
  private final NoticeModule module;

  private final Provider<NoticeAdapter> noticeAdapterProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  /**
   * Fields keep the providers, not their values, so nothing is built until get runs; this lets the
   * component wire the factory before any dependency exists.
   */
  public NoticeModule_NoticeViewFactory(
      NoticeModule module,
      Provider<NoticeAdapter> noticeAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.noticeAdapterProvider = noticeAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public NoticeView get() {
    // Java evaluates the four get calls left to right, so the SharedPreferenceUtils lookup, which
    // in the component reads AppComponent, runs only after the adapter and both dialogs are made.
    return Preconditions.checkNotNull(
        module.noticeView(
            noticeAdapterProvider.get(),
            progressDialogProvider.get(),
            responseInfoDialogProvider.get(),
            sharedPreferenceUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_NoticeViewFactory create(
      NoticeModule module,
      Provider<NoticeAdapter> noticeAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new NoticeModule_NoticeViewFactory(
        module,
        noticeAdapterProvider,
        progressDialogProvider,
        responseInfoDialogProvider,
        sharedPreferenceUtilsProvider);
  }

  /** Proxies {@link NoticeModule#noticeView(NoticeAdapter, ProgressDialog, ResponseInfoDialog, SharedPreferenceUtils)}. */
  public static NoticeView proxyNoticeView(
      NoticeModule instance,
      NoticeAdapter noticeAdapter,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(
        instance.noticeView(noticeAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
