/*
 * Supplies a NoticeAdapter by calling NoticeModule.noticeAdapter. get calls the module afresh on
 * every request, so any caching comes from whoever wraps this factory. A null from the module
 * becomes a NullPointerException with the message shown.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_NoticeAdapterFactory implements Factory<NoticeAdapter> {
  private final NoticeModule module;

  public NoticeModule_NoticeAdapterFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeAdapter get() {
    return Preconditions.checkNotNull(
        module.noticeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_NoticeAdapterFactory create(NoticeModule module) {
    return new NoticeModule_NoticeAdapterFactory(module);
  }

  /** Proxies {@link NoticeModule#noticeAdapter()}. */
  public static NoticeAdapter proxyNoticeAdapter(NoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.noticeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
