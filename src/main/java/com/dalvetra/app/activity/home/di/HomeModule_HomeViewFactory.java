/*
 * Produces a HomeView by passing a SharedPreferenceUtils from its Provider to HomeModule.homeView,
 * and refuses a null result. The static proxy skips the Provider and takes the
 * SharedPreferenceUtils as an argument.
 */
package com.dalvetra.app.activity.home.di;

import com.dalvetra.app.activity.home.mvp.HomeView;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_HomeViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public HomeModule_HomeViewFactory(HomeModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {

    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public HomeView get() {
    

    // Every call fetches SharedPreferenceUtils and calls the module anew. Any caching comes from
    // wrapping this factory, as DaggerHomeComponent does with DoubleCheck.
    return Preconditions.checkNotNull(module.homeView(sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_HomeViewFactory create(
      HomeModule module, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new HomeModule_HomeViewFactory(module, sharedPreferenceUtilsProvider);
  }

  public static HomeView proxyHomeView(HomeModule instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(instance.homeView(sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }

}
