/*
 * Creates a ProfilePresenter from a ProfileView and a ProfileModel by calling
 * ProfileModule.profilePresenter(). The factory form resolves both dependencies through providers
 * at get() time, so neither is built until a presenter is requested, while the static proxy
 * accepts instances that already exist. A null presenter from the module is turned into an
 * exception.
 */
package com.dalvetra.app.activity.profile.di;

import com.dalvetra.app.activity.profile.mvp.ProfileModel;
import com.dalvetra.app.activity.profile.mvp.ProfilePresenter;
import com.dalvetra.app.activity.profile.mvp.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<ProfileView> profileViewProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public ProfileModule_ProfilePresenterFactory(ProfileModule module,
      Provider<ProfileView> profileViewProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileViewProvider = profileViewProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Java evaluates arguments left to right, so the view provider is queried before the model
    // provider, and with DoubleCheck providers this can trigger their first construction in that
    // order.
    return Preconditions.checkNotNull(module.profilePresenter(profileViewProvider.get(), profileModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProfilePresenterFactory create(ProfileModule module,
      Provider<ProfileView> profileViewProvider, Provider<ProfileModel> profileModelProvider) {
    return new ProfileModule_ProfilePresenterFactory(module, profileViewProvider, profileModelProvider);
  }

  public static ProfilePresenter proxyProfilePresenter(ProfileModule instance,
      ProfileView profileView, ProfileModel profileModel) {
    return Preconditions.checkNotNull(instance.profilePresenter(profileView, profileModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
