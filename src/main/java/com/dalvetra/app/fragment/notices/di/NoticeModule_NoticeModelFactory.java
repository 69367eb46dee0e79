/*
 * Supplies a NoticeModel by passing a WebService to NoticeModule.noticeModel. get resolves the
 * WebService provider at every call and the module builds a model from it each time, with no
 * caching here; a null result throws NullPointerException.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.notices.mvp.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_NoticeModelFactory implements Factory<NoticeModel> {
  private final NoticeModule module;

  private final Provider<WebService> webServiceProvider;

  public NoticeModule_NoticeModelFactory(
      NoticeModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public NoticeModel get() {
    return Preconditions.checkNotNull(
        module.noticeModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_NoticeModelFactory create(
      NoticeModule module, Provider<WebService> webServiceProvider) {
    return new NoticeModule_NoticeModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link NoticeModule#noticeModel(WebService)}. */
  public static NoticeModel proxyNoticeModel(NoticeModule instance, WebService webService) {
    // Takes an already resolved WebService instead of a provider, so the caller decides where it
    // comes from; the null check on the result matches get.
    return Preconditions.checkNotNull(
        instance.noticeModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
