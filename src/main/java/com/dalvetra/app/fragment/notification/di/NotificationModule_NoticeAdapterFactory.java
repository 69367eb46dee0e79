/*
 * Supplies a NoticeAdapter by calling the module's noticeAdapter method and rejecting a null
 * result with a NullPointerException. get() calls the module anew each time, so a single shared
 * instance comes only from a wrapping provider such as DoubleCheck. proxyNoticeAdapter makes the
 * same checked call on a given module without a factory object.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_NoticeAdapterFactory implements Factory<NoticeAdapter> {
  private final NotificationModule module;

  public NotificationModule_NoticeAdapterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NoticeAdapter get() {
    return Preconditions.checkNotNull(module.noticeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_NoticeAdapterFactory create(NotificationModule module) {
    return new NotificationModule_NoticeAdapterFactory(module);
  }

  public static NoticeAdapter proxyNoticeAdapter(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.noticeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
