/*
 * Assigns a view and a presenter into an AboutUsFragment's fields from two providers, so the
 * fragment gets its collaborators after it is constructed rather than through its constructor.
 */
package com.dalvetra.app.fragment.aboutUs;

import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsPresenter;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsView> aboutUsViewProvider;

  private final Provider<AboutUsPresenter> aboutUsPresenterProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsView> aboutUsViewProvider,
      Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    this.aboutUsViewProvider = aboutUsViewProvider;
    this.aboutUsPresenterProvider = aboutUsPresenterProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<AboutUsView> aboutUsViewProvider,
      Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    return new AboutUsFragment_MembersInjector(aboutUsViewProvider, aboutUsPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // The view is fetched and assigned before the presenter; each get() may build a new object or
    // return a shared one, depending on the provider passed in.
    injectAboutUsView(instance, aboutUsViewProvider.get());
    injectAboutUsPresenter(instance, aboutUsPresenterProvider.get());
  }

  /**
   * Static so a caller that already holds a view, such as the component, can set the field without
   * going through a provider.
   */
  public static void injectAboutUsView(
      AboutUsFragment instance, AboutUsView aboutUsView) {
    instance.aboutUsView = aboutUsView;
  }

  public static void injectAboutUsPresenter(
      AboutUsFragment instance, AboutUsPresenter aboutUsPresenter) {
    instance.aboutUsPresenter = aboutUsPresenter;
  }
}
