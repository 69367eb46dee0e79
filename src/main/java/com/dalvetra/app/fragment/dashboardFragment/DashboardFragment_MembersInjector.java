/*
 * Sets a DashboardFragment's dashboardView and dashboardPresenter fields from two Providers.
 * injectMembers takes one object from each provider, view first and then presenter, and writes
 * them through the two static setters. DaggerDashboardComponent calls those setters directly with
 * objects from its own providers.
 */
package com.dalvetra.app.fragment.dashboardFragment;

import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardPresenter;
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardView> dashboardViewProvider;

  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardView> dashboardViewProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    this.dashboardViewProvider = dashboardViewProvider;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardView> dashboardViewProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    return new DashboardFragment_MembersInjector(dashboardViewProvider, dashboardPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each injectMembers call invokes get() on both providers. Whether repeated injections get
    // fresh or shared objects therefore depends entirely on the providers handed to create.
    injectDashboardView(instance, dashboardViewProvider.get());
    injectDashboardPresenter(instance, dashboardPresenterProvider.get());
  }

  public static void injectDashboardView(DashboardFragment instance,
      DashboardView dashboardView) {
    instance.dashboardView = dashboardView;
  }

  public static void injectDashboardPresenter(DashboardFragment instance,
      DashboardPresenter dashboardPresenter) {
    instance.dashboardPresenter = dashboardPresenter;
  }
}
