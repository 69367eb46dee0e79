/*
 * Supplies a NotificationAdapter from the module's notificationAdapter method, throwing
 * NullPointerException if the module returns null. Nothing is cached here: each get() invokes the
 * module again, and the notification component wraps this factory in DoubleCheck to keep one
 * adapter. proxyNotificationAdapter performs the same checked call on a module passed in.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.fragment.notification.mvp.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_NotificationAdapterFactory implements Factory<NotificationAdapter> {
  private final NotificationModule module;

  public NotificationModule_NotificationAdapterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationAdapter get() {
    return Preconditions.checkNotNull(module.notificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_NotificationAdapterFactory create(NotificationModule module) {
    return new NotificationModule_NotificationAdapterFactory(module);
  }

  public static NotificationAdapter proxyNotificationAdapter(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.notificationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
