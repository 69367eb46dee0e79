/*
 * Builds the object graph for the notices screen from a NoticeModule and an AppComponent, then
 * fills a NoticeFragment's fields from it. The Builder checks both inputs, the constructor wires
 * every provider once in initialize, and inject reads the view and presenter out of that graph.
 * Module-backed providers are wrapped in DoubleCheck, so each creates its object on first use and
 * returns that same object for the life of this component. Values taken from AppComponent are
 * fetched from it on each request.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.notices.NoticeFragment;
import com.dalvetra.app.fragment.notices.NoticeFragment_MembersInjector;
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter;
import com.dalvetra.app.fragment.notices.mvp.NoticeModel;
import com.dalvetra.app.fragment.notices.mvp.NoticePresenter;
import com.dalvetra.app.fragment.notices.mvp.NoticeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<NoticeAdapter> noticeAdapterProvider;

  private Provider<NoticeView> noticeViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<NoticeModel> noticeModelProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  private DaggerNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The assignments run in dependency order because each factory receives the provider field's
    // current value; moving the view provider above the adapter provider, for example, would hand
    // it null and fail on the first get.
    this.noticeAdapterProvider = DoubleCheck.provider(NoticeModule_NoticeAdapterFactory.create(builder.noticeModule));

    this.progressDialogProvider = DoubleCheck.provider(NoticeModule_ProgressDialogFactory.create(builder.noticeModule));

    this.responseInfoDialogProvider = DoubleCheck.provider(NoticeModule_ResponseInfoDialogFactory.create(builder.noticeModule));

    this.sharedPreferenceUtilsProvider =
        new SharedPreferenceUtilsProvider(builder.appComponent);

    // The presenter is built from this same cached provider, so the fragment's noticeView and the
    // view inside its presenter are one object.
    this.noticeViewProvider =
        DoubleCheck.provider(
            NoticeModule_NoticeViewFactory.create(
                builder.noticeModule,
                noticeAdapterProvider,
                progressDialogProvider,
                responseInfoDialogProvider,
                sharedPreferenceUtilsProvider));

    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.noticeModelProvider =
        DoubleCheck.provider(
            NoticeModule_NoticeModelFactory.create(builder.noticeModule, webserviceProvider));

    this.noticePresenterProvider =
        DoubleCheck.provider(
            NoticeModule_NoticePresenterFactory.create(
                builder.noticeModule, noticeViewProvider, noticeModelProvider));
  }

  @Override
  public void inject(NoticeFragment fragment) {
    injectNoticeFragment(fragment);
  }

  /**
   * Uses the static setters rather than a MembersInjector instance; calling inject again on the
   * same component sets the same view and presenter objects, because both providers cache.
   */
  private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    NoticeFragment_MembersInjector.injectNoticeView(instance, noticeViewProvider.get());
    NoticeFragment_MembersInjector.injectNoticePresenter(instance, noticePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NoticeModule noticeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException rather than
     * later during wiring.
     */
    public NoticeComponent build() {
      if (noticeModule == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    public Builder noticeModule(NoticeModule noticeModule) {
      // Null is rejected when set, so build's null check only catches a setter that was never
      // called.
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's accessor to a Provider so factories can depend on it; it caches nothing,
   * and a null from AppComponent ends in a NullPointerException carrying the message below.
   */
  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
