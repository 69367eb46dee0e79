/*
 * Fills the profileView and profilePresenter fields of a ProfileActivity from two providers.
 * injectMembers takes one value from each provider, the view first and then the presenter, and
 * assigns them directly to the fields. The static inject methods let a component set the same
 * fields with values it already holds.
 */
package com.dalvetra.app.activity.profile;

import com.dalvetra.app.activity.profile.mvp.ProfilePresenter;
import com.dalvetra.app.activity.profile.mvp.ProfileView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileView> profileViewProvider;

  private final Provider<ProfilePresenter> profilePresenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfileView> profileViewProvider,
      Provider<ProfilePresenter> profilePresenterProvider) {
    this.profileViewProvider = profileViewProvider;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<ProfileView> profileViewProvider,
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new ProfileActivity_MembersInjector(profileViewProvider, profilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each call to injectMembers asks the providers again, and whether the same objects come back
    // depends on the providers given to create().
    injectProfileView(instance, profileViewProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  public static void injectProfileView(ProfileActivity instance, ProfileView profileView) {
    instance.profileView = profileView;
  }

  public static void injectProfilePresenter(ProfileActivity instance,
      ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }
}
