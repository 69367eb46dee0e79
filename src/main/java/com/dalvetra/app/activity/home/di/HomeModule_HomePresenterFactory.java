/*
 * Produces a HomePresenter from HomeModule.homePresenter, feeding it a HomeView and a HomeModel
 * taken from two Providers. A null return from the module method fails with a NullPointerException
 * carrying the @Provides message. The static proxy applies the same check to values passed in
 * directly.
 */
package com.dalvetra.app.activity.home.di;

import com.dalvetra.app.activity.home.mvp.HomeModel;
import com.dalvetra.app.activity.home.mvp.HomePresenter;
import com.dalvetra.app.activity.home.mvp.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_HomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeView> homeViewProvider;

  private final Provider<HomeModel> homeModelProvider;

  public HomeModule_HomePresenterFactory(HomeModule module, Provider<HomeView> homeViewProvider,
      Provider<HomeModel> homeModelProvider) {

    this.module = module;
    this.homeViewProvider = homeViewProvider;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public HomePresenter get() {
    

    // Java evaluates arguments left to right, so the view is fetched before the model. If both are
    // built here, HomeView construction and its shared-preference lookup happen before the
    // web-service lookup.
    return Preconditions.checkNotNull(module.homePresenter(homeViewProvider.get(), homeModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_HomePresenterFactory create(HomeModule module,
      Provider<HomeView> homeViewProvider, Provider<HomeModel> homeModelProvider) {
    return new HomeModule_HomePresenterFactory(module, homeViewProvider, homeModelProvider);
  }

  public static HomePresenter proxyHomePresenter(HomeModule instance, HomeView homeView,
      HomeModel homeModel) {
    return Preconditions.checkNotNull(instance.homePresenter(homeView, homeModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
