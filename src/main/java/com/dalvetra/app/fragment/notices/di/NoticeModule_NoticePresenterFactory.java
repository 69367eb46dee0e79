/*
 * Supplies a NoticePresenter built by NoticeModule.noticePresenter from a view and a model. get
 * draws one value from each provider, view first, then model, and passes both to the module.
 * Whether those are shared objects depends on the providers given to create. A null presenter from
 * the module throws NullPointerException with the message shown.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.fragment.notices.mvp.NoticeModel;
import com.dalvetra.app.fragment.notices.mvp.NoticePresenter;
import com.dalvetra.app.fragment.notices.mvp.NoticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_NoticePresenterFactory implements Factory<NoticePresenter> {
  private final NoticeModule module;

  private final Provider<NoticeView> noticeViewProvider;

  private final Provider<NoticeModel> noticeModelProvider;

  public NoticeModule_NoticePresenterFactory(
      NoticeModule module,
      Provider<NoticeView> noticeViewProvider,
      Provider<NoticeModel> noticeModelProvider) {
    this.module = module;
    this.noticeViewProvider = noticeViewProvider;
    this.noticeModelProvider = noticeModelProvider;
  }

  @Override
  public NoticePresenter get() {
    // Because the component passes caching providers, the view handed over here is the same one
    // the fragment receives.
    return Preconditions.checkNotNull(
        module.noticePresenter(noticeViewProvider.get(), noticeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_NoticePresenterFactory create(
      NoticeModule module,
      Provider<NoticeView> noticeViewProvider,
      Provider<NoticeModel> noticeModelProvider) {
    return new NoticeModule_NoticePresenterFactory(module, noticeViewProvider, noticeModelProvider);
  }

  /** Proxies {@link NoticeModule#noticePresenter(NoticeView, NoticeModel)}. */
  public static NoticePresenter proxyNoticePresenter(
      NoticeModule instance, NoticeView view, NoticeModel model) {
    return Preconditions.checkNotNull(
        instance.noticePresenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
