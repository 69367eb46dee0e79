/*
 * Adapts the module's adapter method to the Provider interface. get calls the module each time and
 * rejects a null result; the static proxy applies the same check for callers that already hold a
 * module instance.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvetraActivitiesModule_DalvetraActivitiesAdapterFactory implements Factory<DalvetraActivitiesAdapter> {
  private final DalvetraActivitiesModule module;

  public DalvetraActivitiesModule_DalvetraActivitiesAdapterFactory(DalvetraActivitiesModule module) {
    this.module = module;
  }

  @Override
  public DalvetraActivitiesAdapter get() {
    // This factory does no caching. In the component it is wrapped in DoubleCheck, and that
    // wrapper is what limits it to one adapter per component.
    return Preconditions.checkNotNull(
        module.dalvetraActivitiesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DalvetraActivitiesModule_DalvetraActivitiesAdapterFactory create(DalvetraActivitiesModule module) {
    return new DalvetraActivitiesModule_DalvetraActivitiesAdapterFactory(module);
  }

  /** Proxies {@link DalvetraActivitiesModule#dalvetraActivitiesAdapter()}. */
  public static DalvetraActivitiesAdapter proxyDalvetraActivitiesAdapter(DalvetraActivitiesModule instance) {
    return Preconditions.checkNotNull(
        instance.dalvetraActivitiesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
