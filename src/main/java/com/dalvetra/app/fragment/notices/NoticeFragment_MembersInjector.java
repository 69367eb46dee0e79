/*
 * Assigns a NoticeFragment's view and presenter fields from Dagger providers. injectMembers takes
 * one value from each provider per call and hands it to the matching static setter, which writes
 * straight into the fragment's field, so those fields must be reachable from this package. The
 * static setters can also be called alone with values already resolved elsewhere.
 */
package com.dalvetra.app.fragment.notices;

import com.dalvetra.app.fragment.notices.mvp.NoticePresenter;
import com.dalvetra.app.fragment.notices.mvp.NoticeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticeView> noticeViewProvider;

  private final Provider<NoticePresenter> noticePresenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticeView> noticeViewProvider,
      Provider<NoticePresenter> noticePresenterProvider) {
    this.noticeViewProvider = noticeViewProvider;
    this.noticePresenterProvider = noticePresenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(Provider<NoticeView> noticeViewProvider,
      Provider<NoticePresenter> noticePresenterProvider) {
    return new NoticeFragment_MembersInjector(noticeViewProvider, noticePresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // Each call asks the providers again; whether the same view comes back depends on the provider
    // passed to create.
    injectNoticeView(instance, noticeViewProvider.get());
    injectNoticePresenter(instance, noticePresenterProvider.get());
  }

  public static void injectNoticeView(NoticeFragment instance, NoticeView noticeView) {
    instance.noticeView = noticeView;
  }

  public static void injectNoticePresenter(NoticeFragment instance, NoticePresenter noticePresenter) {
    instance.noticePresenter = noticePresenter;
  }
}
