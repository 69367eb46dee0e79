/*
 * Supplies a ResponseInfoDialog from the module's responseInfoDialog method, turning a null return
 * into a NullPointerException that carries the fixed message. Every get() asks the module again,
 * so sharing one dialog relies on the DoubleCheck wrapper the notification component adds.
 * proxyResponseInfoDialog runs the same checked call against a module passed in directly.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final NotificationModule module;

  public NotificationModule_ResponseInfoDialogFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_ResponseInfoDialogFactory create(NotificationModule module) {
    return new NotificationModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
