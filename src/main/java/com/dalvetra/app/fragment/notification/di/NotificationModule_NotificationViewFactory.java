/*
 * Builds a NotificationView from five collaborators: two list adapters, shared preference
 * utilities, a progress dialog and a response info dialog. get() calls each provider's get() in
 * parameter order, left to right, and passes the results to the module's notificationView method.
 * A null result throws NullPointerException with the fixed message. Each provider decides whether
 * its object is shared or new. In the notification component the adapters and dialogs are reused,
 * while the preference utilities are requested from the AppComponent on every call.
 * proxyNotificationView takes the five objects already built.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter;
import com.dalvetra.app.fragment.notification.mvp.NotificationAdapter;
import com.dalvetra.app.fragment.notification.mvp.NotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_NotificationViewFactory implements Factory<NotificationView> {
  private final NotificationModule module;

  private final Provider<NotificationAdapter> notificationAdapterProvider;

  private final Provider<NoticeAdapter> noticeAdapterProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * Holds providers rather than values so nothing is created until get(), which lets the component
   * wire this factory before any adapter or dialog exists.
   */
  public NotificationModule_NotificationViewFactory(NotificationModule module,
      Provider<NotificationAdapter> notificationAdapterProvider,
      Provider<NoticeAdapter> noticeAdapterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider) {
    this.module = module;
    this.notificationAdapterProvider = notificationAdapterProvider;
    this.noticeAdapterProvider = noticeAdapterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
  }

  @Override
  public NotificationView get() {
    // An exception from any provider stops the call before the module runs, by which point the
    // providers to its left have already been asked for their objects.
    return Preconditions.checkNotNull(module.notificationView(notificationAdapterProvider.get(), noticeAdapterProvider.get(), sharedPreferenceUtilsProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_NotificationViewFactory create(NotificationModule module,
      Provider<NotificationAdapter> notificationAdapterProvider,
      Provider<NoticeAdapter> noticeAdapterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider) {
    return new NotificationModule_NotificationViewFactory(module, notificationAdapterProvider, noticeAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider);
  }

  public static NotificationView proxyNotificationView(NotificationModule instance,
      NotificationAdapter notificationAdapter, NoticeAdapter noticeAdapter,
      SharedPreferenceUtils sharedPreferenceUtils, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog) {
    return Preconditions.checkNotNull(instance.notificationView(notificationAdapter, noticeAdapter, sharedPreferenceUtils, progressDialog, responseInfoDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
