/*
 * Supplies a DashboardView built by the module's dashboardView method from a SharedPreferenceUtils
 * instance. get() fetches the preferences object from its provider and calls the module on every
 * call. A null result becomes a NullPointerException with the quoted message. proxyDashboardView
 * does the same for a caller that already has the preferences object.
 */
package com.dalvetra.app.fragment.dashboardFragment.dagger;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_DashboardViewFactory implements Factory<DashboardView> {
  private final DashboardModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public DashboardModule_DashboardViewFactory(DashboardModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public DashboardView get() {
    // In DaggerDashboardComponent the preferences provider forwards to the AppComponent and checks
    // for null itself. A missing preferences object therefore fails before the module is ever
    // reached.
    return Preconditions.checkNotNull(module.dashboardView(sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DashboardModule_DashboardViewFactory create(DashboardModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new DashboardModule_DashboardViewFactory(module, sharedPreferenceUtilsProvider);
  }

  public static DashboardView proxyDashboardView(DashboardModule instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.dashboardView(sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
