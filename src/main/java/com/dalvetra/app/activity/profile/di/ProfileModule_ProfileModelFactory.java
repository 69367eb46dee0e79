/*
 * Produces ProfileModel instances for Dagger by passing a WebService into
 * ProfileModule.profileModel(). get() draws the WebService from the stored provider on each call,
 * while proxyProfileModel takes one directly, and both throw if the module returns null.
 */
package com.dalvetra.app.activity.profile.di;

import com.dalvetra.app.activity.profile.mvp.ProfileModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileModelFactory implements Factory<ProfileModel> {
  private final ProfileModule module;

  private final Provider<WebService> webServiceProvider;

  public ProfileModule_ProfileModelFactory(ProfileModule module,
      Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ProfileModel get() {
    // Each call does a fresh WebService lookup and a fresh module call, and DaggerProfileComponent
    // wraps this factory in DoubleCheck so that there the module runs once.
    return Preconditions.checkNotNull(module.profileModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProfileModelFactory create(ProfileModule module,
      Provider<WebService> webServiceProvider) {
    return new ProfileModule_ProfileModelFactory(module, webServiceProvider);
  }

  public static ProfileModel proxyProfileModel(ProfileModule instance, WebService webService) {
    return Preconditions.checkNotNull(instance.profileModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
