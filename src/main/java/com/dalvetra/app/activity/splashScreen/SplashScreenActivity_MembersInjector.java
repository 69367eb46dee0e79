/*
 * Fills the two injected fields of a SplashScreenActivity, the view and the presenter, from
 * providers supplied at construction. injectMembers pulls one value from each provider and hands
 * it to the static setters, which write the activity's fields directly. The component can also
 * call those static setters itself with values from its own providers, without using an instance
 * of this class. The view is set before the presenter, so a view provider that throws stops
 * injection before the presenter is ever requested.
 */
package com.dalvetra.app.activity.splashScreen;

import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenPresenter;
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenView> splashScreenViewProvider;

  private final Provider<SplashScreenPresenter> splashScreenPresenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenView> splashScreenViewProvider,
      Provider<SplashScreenPresenter> splashScreenPresenterProvider) {
    this.splashScreenViewProvider = splashScreenViewProvider;
    this.splashScreenPresenterProvider = splashScreenPresenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenView> splashScreenViewProvider,
      Provider<SplashScreenPresenter> splashScreenPresenterProvider) {
    return new SplashScreenActivity_MembersInjector(
        splashScreenViewProvider, splashScreenPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Each call asks both providers again; whether the same objects come back depends entirely on
    // the providers passed to the constructor.
    injectSplashScreenView(instance, splashScreenViewProvider.get());
    injectSplashScreenPresenter(instance, splashScreenPresenterProvider.get());
  }

  public static void injectSplashScreenView(SplashScreenActivity instance,
      SplashScreenView splashScreenView) {
    instance.splashScreenView = splashScreenView;
  }

  public static void injectSplashScreenPresenter(SplashScreenActivity instance,
      SplashScreenPresenter splashScreenPresenter) {
    instance.splashScreenPresenter = splashScreenPresenter;
  }
}
