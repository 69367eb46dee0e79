/*
 * Sets the homeView and homePresenter fields of a HomeActivity, either from two Providers or from
 * values passed straight to the static helpers. injectMembers pulls one value from each Provider
 * on every call and writes the view before the presenter.
 */
package com.dalvetra.app.activity.home;

import com.dalvetra.app.activity.home.mvp.HomePresenter;
import com.dalvetra.app.activity.home.mvp.HomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeView> homeViewProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeView> homeViewProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.homeViewProvider = homeViewProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomeView> homeViewProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeActivity_MembersInjector(homeViewProvider, homePresenterProvider);
  }

  // Each call asks both Providers again, so whether the activity gets a fresh object or a shared
  // one depends on the Providers handed to the constructor.
  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomeView(instance, homeViewProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  public static void injectHomeView(HomeActivity instance, HomeView homeView) {
    instance.homeView = homeView;
  }

  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
