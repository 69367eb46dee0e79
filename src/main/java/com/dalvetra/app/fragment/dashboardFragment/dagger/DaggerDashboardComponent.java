/*
 * Builds the object graph for the dashboard screen and fills a DashboardFragment's view and
 * presenter fields. Builder requires both a DashboardModule and an AppComponent; build passes them
 * to initialize, which wires the providers. Shared preferences come from the AppComponent, the
 * view is made by the module from them, and the model comes from the module alone. The presenter
 * is made from the module with the view and the model. The three module-backed providers are
 * wrapped in DoubleCheck, so each object is created once per component and then reused; inject
 * copies the view and presenter into the fragment.
 */
package com.dalvetra.app.fragment.dashboardFragment.dagger;

import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment;
import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment_MembersInjector;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardModel;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardPresenter;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDashboardComponent implements DashboardComponent {
  private Provider<DashboardView> dashboardViewProvider;

  private Provider<DashboardModel> dashboardModelProvider;

  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private AppComponentSharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private DaggerDashboardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This provider is not wrapped in DoubleCheck, so each get() asks the AppComponent again
    // rather than caching the first result.
    this.sharedPreferenceUtilsProvider = new AppComponentSharedPreferenceUtilsProvider(builder.appComponent);
    this.dashboardViewProvider = DoubleCheck.provider(DashboardModule_DashboardViewFactory.create(builder.dashboardModule, sharedPreferenceUtilsProvider));
    this.dashboardModelProvider = DoubleCheck.provider(DashboardModule_DashboardModelFactory.create(builder.dashboardModule));
    // This must run after the view and model providers are assigned, because the factory captures
    // those provider references as they are now. Since both are double-checked, the presenter
    // receives the same view instance that inject later sets on the fragment.
    this.dashboardPresenterProvider = DoubleCheck.provider(DashboardModule_DashboardPresenterFactory.create(builder.dashboardModule, dashboardViewProvider, dashboardModelProvider));
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectDashboardView(instance, dashboardViewProvider.get());
    DashboardFragment_MembersInjector.injectDashboardPresenter(instance, dashboardPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DashboardModule dashboardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DashboardComponent build() {
      // build fails at once with an IllegalStateException naming the missing piece, so the
      // factories never receive a null module to call into later.
      if (dashboardModule == null) {
        throw new IllegalStateException(DashboardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDashboardComponent(this);
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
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
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
