/*
 * Wires the event screen's objects and injects the view and presenter into an EventFragment.
 * Builder requires an EventModule and an AppComponent, and initialize builds providers in
 * dependency order. The adapter and three dialogs come from the module, and the view is built from
 * those plus shared preferences. The model comes from the module plus the web service, and the
 * presenter from the view and the model. Module-backed providers are wrapped in DoubleCheck, so
 * each object is made once per component; the web service and shared preferences are fetched from
 * the AppComponent on every request.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.markDialog.MarkDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.event.EventFragment;
import com.dalvetra.app.fragment.event.EventFragment_MembersInjector;
import com.dalvetra.app.fragment.event.mvp.EventAdapter;
import com.dalvetra.app.fragment.event.mvp.EventModel;
import com.dalvetra.app.fragment.event.mvp.EventPresenter;
import com.dalvetra.app.fragment.event.mvp.EventView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEventComponent implements EventComponent {
  private Provider<EventAdapter> eventAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<MarkDialog> markDialogProvider;

  private Provider<EventView> eventViewProvider;

  private AppComponentWebServiceProvider webserviceProvider;

  private Provider<EventModel> eventModelProvider;

  private Provider<EventPresenter> eventPresenterProvider;

  private AppComponentSharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private DaggerEventComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.eventAdapterProvider = DoubleCheck.provider(EventModule_EventAdapterFactory.create(builder.eventModule));
    this.sharedPreferenceUtilsProvider = new AppComponentSharedPreferenceUtilsProvider(builder.appComponent);
    this.progressDialogProvider = DoubleCheck.provider(EventModule_ProgressDialogFactory.create(builder.eventModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(EventModule_ResponseInfoDialogFactory.create(builder.eventModule));
    this.markDialogProvider = DoubleCheck.provider(EventModule_MarkDialogFactory.create(builder.eventModule));
    // This takes five providers, all of which must already be assigned above, because a provider
    // field assigned later would still be null here. The adapter and dialog providers are
    // double-checked, so the view built here receives this component's single adapter and dialog
    // instances.
    this.eventViewProvider = DoubleCheck.provider(EventModule_EventViewFactory.create(builder.eventModule, eventAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider, markDialogProvider));
    this.webserviceProvider = new AppComponentWebServiceProvider(builder.appComponent);
    this.eventModelProvider = DoubleCheck.provider(EventModule_EventModelFactory.create(builder.eventModule, webserviceProvider));
    // The presenter receives the same EventView instance that inject sets on the fragment, because
    // eventViewProvider caches its first result.
    this.eventPresenterProvider = DoubleCheck.provider(EventModule_EventPresenterFactory.create(builder.eventModule, eventViewProvider, eventModelProvider));
  }

  @Override
  public void inject(EventFragment eventFragment) {
    injectEventFragment(eventFragment);
  }

  private EventFragment injectEventFragment(EventFragment instance) {
    // Requesting the view first creates the adapter, the dialogs and the view. The presenter
    // request that follows reuses that cached view instead of building a second one.
    EventFragment_MembersInjector.injectEventView(instance, eventViewProvider.get());
    EventFragment_MembersInjector.injectEventPresenter(instance, eventPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EventModule eventModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EventComponent build() {
      // The module is checked first; build throws an IllegalStateException naming whichever of the
      // two is missing.
      if (eventModule == null) {
        throw new IllegalStateException(EventModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventComponent(this);
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.webservice() to a Provider so the model factory can depend on it. Each
   * get() asks the AppComponent again and turns a null result into a NullPointerException with the
   * quoted message.
   */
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

  private static class AppComponentSharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    AppComponentSharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
