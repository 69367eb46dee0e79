/*
 * Builds AboutUsPresenter objects by pulling a view and a model from two providers and handing
 * both to the module's aboutUsPresenter method, rejecting a null result. Which view and model the
 * presenter receives depends on the providers the caller wires in, such as the cached ones in the
 * component.
 */
package com.dalvetra.app.fragment.aboutUs.di;

import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsModel;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsPresenter;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final AboutUsModule module;

  private final Provider<AboutUsView> aboutUsViewProvider;

  private final Provider<AboutUsModel> aboutUsModelProvider;

  public AboutUsModule_AboutUsPresenterFactory(
      AboutUsModule module,
      Provider<AboutUsView> aboutUsViewProvider,
      Provider<AboutUsModel> aboutUsModelProvider) {
    this.module = module;
    this.aboutUsViewProvider = aboutUsViewProvider;
    this.aboutUsModelProvider = aboutUsModelProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Both arguments are fetched on each call, view first; if those providers cache, repeated
    // calls pass the same view and model. A null from the module raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.aboutUsPresenter(aboutUsViewProvider.get(), aboutUsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_AboutUsPresenterFactory create(
      AboutUsModule module,
      Provider<AboutUsView> aboutUsViewProvider,
      Provider<AboutUsModel> aboutUsModelProvider) {
    return new AboutUsModule_AboutUsPresenterFactory(
        module, aboutUsViewProvider, aboutUsModelProvider);
  }

  /** Proxies {@link AboutUsModule#aboutUsPresenter(AboutUsView, AboutUsModel)}. */
  public static AboutUsPresenter proxyAboutUsPresenter(
      AboutUsModule instance, AboutUsView aboutUsView, AboutUsModel aboutUsModel) {
    // Lets a caller with an existing view and model get a presenter without providers, under the
    // same null check.
    return Preconditions.checkNotNull(
        instance.aboutUsPresenter(aboutUsView, aboutUsModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
