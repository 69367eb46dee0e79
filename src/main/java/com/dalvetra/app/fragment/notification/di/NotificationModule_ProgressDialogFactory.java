/*
 * Supplies a ProgressDialog by calling the module's progressDialog method on every get(), throwing
 * NullPointerException if it returns null. The factory holds no instance itself; the notification
 * component wraps it in DoubleCheck so the view receives one dialog. proxyProgressDialog makes the
 * same checked call on a given module.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final NotificationModule module;

  public NotificationModule_ProgressDialogFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_ProgressDialogFactory create(NotificationModule module) {
    return new NotificationModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
