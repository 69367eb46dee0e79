/*
 * Supplies a DashboardPresenter by passing a view and a model to the module's dashboardPresenter
 * method. get() pulls both from the injected providers on every call and rejects a null presenter
 * with a NullPointerException carrying the quoted message. proxyDashboardPresenter does the same
 * with instances the caller already holds.
 */
package com.dalvetra.app.fragment.dashboardFragment.dagger;

import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardModel;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardPresenter;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_DashboardPresenterFactory implements Factory<DashboardPresenter> {
  private final DashboardModule module;

  private final Provider<DashboardView> dashboardViewProvider;

  private final Provider<DashboardModel> dashboardModelProvider;

  public DashboardModule_DashboardPresenterFactory(DashboardModule module,
      Provider<DashboardView> dashboardViewProvider,
      Provider<DashboardModel> dashboardModelProvider) {
    this.module = module;
    this.dashboardViewProvider = dashboardViewProvider;
    this.dashboardModelProvider = dashboardModelProvider;
  }

  @Override
  public DashboardPresenter get() {
    // The view is requested before the model, so any side effects of creating them happen in that
    // order. When both providers are DoubleCheck-wrapped, as in DaggerDashboardComponent, repeated
    // calls reuse one view and one model. This factory still calls the module again each time for
    // a new presenter.
    return Preconditions.checkNotNull(module.dashboardPresenter(dashboardViewProvider.get(), dashboardModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DashboardModule_DashboardPresenterFactory create(DashboardModule module,
      Provider<DashboardView> dashboardViewProvider,
      Provider<DashboardModel> dashboardModelProvider) {
    return new DashboardModule_DashboardPresenterFactory(module, dashboardViewProvider, dashboardModelProvider);
  }

  public static DashboardPresenter proxyDashboardPresenter(DashboardModule instance,
      DashboardView dashboardView, DashboardModel dashboardModel) {
    return Preconditions.checkNotNull(instance.dashboardPresenter(dashboardView, dashboardModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
