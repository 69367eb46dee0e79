/*
 * Assigns a MouPartnersView and a MouPartnersPresenter into a MouPartnersFragment's fields.
 * injectMembers takes one instance from each stored provider, view first and then presenter, and
 * passes each to a static setter. The static setters can also be called on their own, as
 * DaggerMouPartnersComponent does with its own providers.
 */
package com.dalvetra.app.fragment.mouPartners;

import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersPresenter;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersView;

import dagger.MembersInjector;

public final class MouPartnersFragment_MembersInjector implements MembersInjector<MouPartnersFragment> {
  private final javax.inject.Provider<MouPartnersView> mouPartnersViewProvider;

  private final javax.inject.Provider<MouPartnersPresenter> mouPartnersPresenterProvider;

  public MouPartnersFragment_MembersInjector(
      javax.inject.Provider<MouPartnersView> mouPartnersViewProvider,
      javax.inject.Provider<MouPartnersPresenter> mouPartnersPresenterProvider) {
    this.mouPartnersViewProvider = mouPartnersViewProvider;
    this.mouPartnersPresenterProvider = mouPartnersPresenterProvider;
  }

  public static MembersInjector<MouPartnersFragment> create(
      javax.inject.Provider<MouPartnersView> mouPartnersViewProvider,
      javax.inject.Provider<MouPartnersPresenter> mouPartnersPresenterProvider) {
    return new MouPartnersFragment_MembersInjector(mouPartnersViewProvider, mouPartnersPresenterProvider);
  }

  @Override
  public void injectMembers(MouPartnersFragment instance) {
    injectMouPartnersView(instance, mouPartnersViewProvider.get());
    // Each injection calls get() once on each provider. Whether repeated injections share
    // instances depends on the providers passed in, not on this class.
    injectMouPartnersPresenter(instance, mouPartnersPresenterProvider.get());
  }

  public static void injectMouPartnersView(
      MouPartnersFragment instance, MouPartnersView mouPartnersView) {
    instance.mouPartnersView = mouPartnersView;
  }

  public static void injectMouPartnersPresenter(
      MouPartnersFragment instance, MouPartnersPresenter mouPartnersPresenter) {
    // These are plain field writes with no null check, so a null argument leaves the field null.
    instance.mouPartnersPresenter = mouPartnersPresenter;
  }
}
