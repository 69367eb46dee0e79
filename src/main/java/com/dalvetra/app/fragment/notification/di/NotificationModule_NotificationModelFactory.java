/*
 * Builds a NotificationModel by handing the module a WebService drawn from a provider. get()
 * resolves the WebService first and then calls notificationModel, so a failure in the WebService
 * provider surfaces before the module runs. A null model throws NullPointerException.
 * proxyNotificationModel takes a WebService that has already been obtained instead of a provider.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.notification.mvp.NotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_NotificationModelFactory implements Factory<NotificationModel> {
  private final NotificationModule module;

  private final Provider<WebService> webServiceProvider;

  public NotificationModule_NotificationModelFactory(NotificationModule module,
      Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public NotificationModel get() {
    // No caching happens here: each call fetches a WebService and asks the module for a new model.
    return Preconditions.checkNotNull(module.notificationModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_NotificationModelFactory create(NotificationModule module,
      Provider<WebService> webServiceProvider) {
    return new NotificationModule_NotificationModelFactory(module, webServiceProvider);
  }

  public static NotificationModel proxyNotificationModel(NotificationModule instance,
      WebService webService) {
    return Preconditions.checkNotNull(instance.notificationModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
