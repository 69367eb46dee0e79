/*
 * Fills a NotificationFragment's view and presenter fields from two providers. injectMembers calls
 * get() on each provider and hands the results to the two static setters, view first and then
 * presenter. The static setters can also be called with objects that are already built, which is
 * how the notification component uses them. The fields are assigned directly, so they must stay
 * visible to this package.
 */
package com.dalvetra.app.fragment.notification;

import com.dalvetra.app.fragment.notification.mvp.NotificationPresenter;
import com.dalvetra.app.fragment.notification.mvp.NotificationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationView> notificationViewProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationView> notificationViewProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationViewProvider = notificationViewProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationView> notificationViewProvider,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new NotificationFragment_MembersInjector(notificationViewProvider, notificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Each call to injectMembers asks both providers again, so whether repeated injections get the
    // same objects depends on the providers passed in.
    injectNotificationView(instance, notificationViewProvider.get());
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  public static void injectNotificationView(NotificationFragment instance,
                                            NotificationView notificationView) {
    instance.notificationView = notificationView;
  }

  public static void injectNotificationPresenter(NotificationFragment instance,
                                                 NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
