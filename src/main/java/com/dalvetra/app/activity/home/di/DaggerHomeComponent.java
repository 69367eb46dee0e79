/*
 * Builds the object graph for HomeActivity from a HomeModule and an AppComponent, then injects the
 * result into the activity. The Builder requires both inputs. initialize then wires the providers
 * in dependency order: shared-preference and web-service lookups from AppComponent feed the view
 * and model factories, and those two feed the presenter factory. View, model and presenter are
 * each wrapped in DoubleCheck, so one component instance hands out one of each, however many
 * activities it injects.
 */
package com.dalvetra.app.activity.home.di;

import com.dalvetra.app.activity.home.HomeActivity;
import com.dalvetra.app.activity.home.HomeActivity_MembersInjector;
import com.dalvetra.app.activity.home.mvp.HomeModel;
import com.dalvetra.app.activity.home.mvp.HomePresenter;
import com.dalvetra.app.activity.home.mvp.HomeView;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeView> homeViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private DaggerHomeComponent(Builder builder) {
    
    initialize(builder);

  }


  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {
  

   

    // This provider has no cache of its own, so each get() asks the AppComponent again. It is read
    // only by the cached view factory below, so that lookup happens once per component.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    // Each factory captures the provider objects it is given at creation, so every field must be
    // assigned before it is passed on. Moving the presenter line above the view or model line
    // would hand the presenter factory a null provider.
    this.homeViewProvider = DoubleCheck.provider(HomeModule_HomeViewFactory.create(builder.homeModule, sharedPreferenceUtilsProvider));
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);
    this.homeModelProvider = DoubleCheck.provider(HomeModule_HomeModelFactory.create(builder.homeModule, webserviceProvider));
    // The presenter gets the same cached view provider that injection uses. So the HomeView passed
    // to homePresenter is the object placed in the activity's homeView field.
    this.homePresenterProvider = DoubleCheck.provider(HomeModule_HomePresenterFactory.create(builder.homeModule, homeViewProvider, homeModelProvider));
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }


  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The view is fetched first. Fetching the presenter would build the view anyway if it did not
    // yet exist.
    HomeActivity_MembersInjector.injectHomeView(instance, homeViewProvider.get());
    HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs must be set before building, or this throws IllegalStateException. The setters
     * already reject null with a NullPointerException.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
}
