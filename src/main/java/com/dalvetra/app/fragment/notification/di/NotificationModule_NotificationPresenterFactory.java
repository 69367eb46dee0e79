/*
 * Builds a NotificationPresenter from a NotificationView and a NotificationModel taken from two
 * providers. get() requests the view before the model, since Java evaluates arguments left to
 * right, then passes both to the module's notificationPresenter method. If that method returns
 * null, it throws NullPointerException. The factory keeps no instance; in the notification
 * component the view and model providers are DoubleCheck-wrapped, so the presenter gets the same
 * view the fragment receives. proxyNotificationPresenter skips the providers and takes both
 * objects directly.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.fragment.notification.mvp.NotificationModel;
import com.dalvetra.app.fragment.notification.mvp.NotificationPresenter;
import com.dalvetra.app.fragment.notification.mvp.NotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_NotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final NotificationModule module;

  private final Provider<NotificationView> notificationViewProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  public NotificationModule_NotificationPresenterFactory(NotificationModule module,
      Provider<NotificationView> notificationViewProvider,
      Provider<NotificationModel> notificationModelProvider) {
    this.module = module;
    this.notificationViewProvider = notificationViewProvider;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Calling get() twice asks the module twice; a single shared presenter comes only from caching
    // by the caller.
    return Preconditions.checkNotNull(module.notificationPresenter(notificationViewProvider.get(), notificationModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_NotificationPresenterFactory create(NotificationModule module,
      Provider<NotificationView> notificationViewProvider,
      Provider<NotificationModel> notificationModelProvider) {
    return new NotificationModule_NotificationPresenterFactory(module, notificationViewProvider, notificationModelProvider);
  }

  public static NotificationPresenter proxyNotificationPresenter(NotificationModule instance,
      NotificationView notificationView, NotificationModel notificationModel) {
    return Preconditions.checkNotNull(instance.notificationPresenter(notificationView, notificationModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
