/*
 * Builds the object graph for the notification screen and injects it into a NotificationFragment.
 * Builder collects a NotificationModule and an AppComponent, initialize wires the module's
 * factories into providers, and inject pulls the view and presenter from those providers.
 * Providers wrapped with DoubleCheck create their object on the first get() and return that same
 * object afterwards. So one component instance shares a single view, model and presenter across
 * every fragment it injects. Shared preferences and the web service are requested from the
 * AppComponent each time and are not cached here.
 */
package com.dalvetra.app.fragment.notification.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter;
import com.dalvetra.app.fragment.notification.NotificationFragment;
import com.dalvetra.app.fragment.notification.NotificationFragment_MembersInjector;
import com.dalvetra.app.fragment.notification.mvp.NotificationAdapter;
import com.dalvetra.app.fragment.notification.mvp.NotificationModel;
import com.dalvetra.app.fragment.notification.mvp.NotificationPresenter;
import com.dalvetra.app.fragment.notification.mvp.NotificationView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<NotificationAdapter> notificationAdapterProvider;

  private Provider<NoticeAdapter> noticeAdapterProvider;

  private AppComponentSharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<NotificationView> notificationViewProvider;

  private AppComponentWebServiceProvider webserviceProvider;

  private Provider<NotificationModel> notificationModelProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed by reference into later factories. The adapters,
   * preference utils and dialogs must be assigned before the view factory, and the view and model
   * before the presenter factory. Moving a line earlier would hand a null provider to a factory,
   * and that factory would fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.notificationAdapterProvider = DoubleCheck.provider(NotificationModule_NotificationAdapterFactory.create(builder.notificationModule));
    this.noticeAdapterProvider = DoubleCheck.provider(NotificationModule_NoticeAdapterFactory.create(builder.notificationModule));
    // Not wrapped in DoubleCheck, so every get() calls the AppComponent method again; any caching
    // is up to the AppComponent.
    this.sharedPreferenceUtilsProvider = new AppComponentSharedPreferenceUtilsProvider(builder.appComponent);
    this.progressDialogProvider = DoubleCheck.provider(NotificationModule_ProgressDialogFactory.create(builder.notificationModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(NotificationModule_ResponseInfoDialogFactory.create(builder.notificationModule));
    this.notificationViewProvider = DoubleCheck.provider(NotificationModule_NotificationViewFactory.create(builder.notificationModule, notificationAdapterProvider, noticeAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider));
    this.webserviceProvider = new AppComponentWebServiceProvider(builder.appComponent);
    this.notificationModelProvider = DoubleCheck.provider(NotificationModule_NotificationModelFactory.create(builder.notificationModule, webserviceProvider));
    // The presenter receives the same view instance that inject puts on the fragment, because both
    // come through the one cached notificationViewProvider.
    this.notificationPresenterProvider = DoubleCheck.provider(NotificationModule_NotificationPresenterFactory.create(builder.notificationModule, notificationViewProvider, notificationModelProvider));
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  /**
   * Sets the view before the presenter. On first use, creating the presenter triggers the model
   * factory and reuses the view already cached by notificationViewProvider. The returned instance
   * is ignored by inject.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectNotificationView(instance, notificationViewProvider.get());
    NotificationFragment_MembersInjector.injectNotificationPresenter(instance, notificationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and a missing one throws IllegalStateException naming its
     * class before any provider is built.
     */
    public NotificationComponent build() {
      if (notificationModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      // A null module fails here with NullPointerException, so a null is caught when it is set
      // rather than at build.
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentSharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    AppComponentSharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // A null from the AppComponent throws NullPointerException with this message instead of
      // flowing into the view factory.
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentWebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    AppComponentWebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
