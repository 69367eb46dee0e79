/*
 * Supplies the activities model by passing a web service from its provider into the module's model
 * method, then null-checking the result. The static proxy takes the web service directly instead
 * of a provider.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DalvetraActivitiesModule_DalvetraActivitiesModelFactory implements Factory<DalvetraActivitiesModel> {
  private final DalvetraActivitiesModule module;

  /**
   * Held as a provider rather than a value, so the web service is only obtained when a model is
   * requested.
   */
  private final Provider<WebService> webServiceProvider;

  public DalvetraActivitiesModule_DalvetraActivitiesModelFactory(
      DalvetraActivitiesModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DalvetraActivitiesModel get() {
    // The web service is fetched on every get. In the component, the DoubleCheck wrapper around
    // this factory keeps it to one model.
    return Preconditions.checkNotNull(
        module.dalvetraActivitiesModel(webServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DalvetraActivitiesModule_DalvetraActivitiesModelFactory create(
      DalvetraActivitiesModule module, Provider<WebService> webServiceProvider) {
    return new DalvetraActivitiesModule_DalvetraActivitiesModelFactory(module, webServiceProvider);
  }

  /** Proxies {@link DalvetraActivitiesModule#dalvetraActivitiesModel(WebService)}. */
  public static DalvetraActivitiesModel proxyDalvetraActivitiesModel(
      DalvetraActivitiesModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.dalvetraActivitiesModel(webService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
