/*
 * Builds the object graph for the Resource screen and injects it into a ResourceFragment. The
 * Builder needs a ResourceModule and an AppComponent. initialize wires the providers in dependency
 * order: the adapter, both dialogs and shared preferences feed the view, the web service feeds the
 * model, and the view and model feed the presenter. Providers backed by the module are wrapped in
 * DoubleCheck, so each value is created once per component and then reused. The two providers
 * backed by AppComponent ask the AppComponent again on every get.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.resource.ResourceFragment;
import com.dalvetra.app.fragment.resource.ResourceFragment_MembersInjector;
import com.dalvetra.app.fragment.resource.mvp.ResourceAdapter;
import com.dalvetra.app.fragment.resource.mvp.ResourceModel;
import com.dalvetra.app.fragment.resource.mvp.ResourcePresenter;
import com.dalvetra.app.fragment.resource.mvp.ResourceView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResourceComponent implements ResourceComponent {
  private Provider<ResourceAdapter> resourceAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ResourceView> resourceViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<ResourceModel> resourceModelProvider;

  private Provider<ResourcePresenter> resourcePresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that both inputs are set.
   */
  private DaggerResourceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives provider fields that were assigned above it, so
   * moving the presenter line above the view or model line would pass in a provider that is still
   * null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider keeps the first result. The view therefore holds this one adapter for
    // the whole life of the component.
    this.resourceAdapterProvider = DoubleCheck.provider(ResourceModule_ResourceAdapterFactory.create(builder.resourceModule));
    this.progressDialogProvider = DoubleCheck.provider(ResourceModule_ProgressDialogFactory.create(builder.resourceModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(ResourceModule_ResponseInfoDialogFactory.create(builder.resourceModule));
    // This provider is not cached, so each get asks the AppComponent again.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    this.resourceViewProvider = DoubleCheck.provider(ResourceModule_ResourceViewFactory.create(builder.resourceModule, resourceAdapterProvider, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider));
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);
    this.resourceModelProvider = DoubleCheck.provider(ResourceModule_ResourceModelFactory.create(builder.resourceModule, webserviceProvider));
    this.resourcePresenterProvider = DoubleCheck.provider(ResourceModule_ResourcePresenterFactory.create(builder.resourceModule, resourceViewProvider, resourceModelProvider));
  }

  @Override
  public void inject(ResourceFragment fragment) {
    injectResourceFragment(fragment);
  }

  /**
   * Both providers are cached, so two fragments injected by the same component receive the same
   * view and the same presenter.
   */
  private ResourceFragment injectResourceFragment(ResourceFragment instance) {
    ResourceFragment_MembersInjector.injectResourceView(instance, resourceViewProvider.get());
    ResourceFragment_MembersInjector.injectResourcePresenter(instance, resourcePresenterProvider.get());
    return instance;
  }

  /**
   * Turns the AppComponent's webservice method into a Provider. get throws a NullPointerException
   * with the given message if that method returns null.
   */
  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ResourceModule resourceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. A
     * forgotten call therefore fails here instead of later, during injection.
     */
    public ResourceComponent build() {
      if (resourceModule == null) {
        throw new IllegalStateException(ResourceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResourceComponent(this);
    }

    /**
     * checkNotNull rejects null right away. If the module is set twice, the later value replaces
     * the earlier one.
     */
    public Builder resourceModule(ResourceModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
