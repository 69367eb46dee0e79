/*
 * Supplies a DashboardModel by calling dashboardModel() on the held module. get() does this on
 * every call and caches nothing; DaggerDashboardComponent adds the caching with DoubleCheck. Both
 * get() and the static proxy turn a null result into a NullPointerException carrying the quoted
 * message.
 */
package com.dalvetra.app.fragment.dashboardFragment.dagger;

import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_DashboardModelFactory implements Factory<DashboardModel> {
  private final DashboardModule module;

  public DashboardModule_DashboardModelFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public DashboardModel get() {
    return Preconditions.checkNotNull(module.dashboardModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DashboardModule_DashboardModelFactory create(DashboardModule module) {
    return new DashboardModule_DashboardModelFactory(module);
  }

  public static DashboardModel proxyDashboardModel(DashboardModule instance) {
    return Preconditions.checkNotNull(instance.dashboardModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
