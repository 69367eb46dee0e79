/*
 * Builds a ConferenceDetailPresenter by passing the module a view and a model, each pulled from
 * its provider at the moment get() runs. Java evaluates arguments left to right, so the view is
 * requested before the model and any side effect of building it happens first. The static proxy
 * takes a ready-made view and model instead of providers and applies the same null check to the
 * result.
 */
package com.dalvetra.app.activity.conferenceDetail.di;

import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailModel;
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailPresenter;
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConferenceDetailModule_DetailPresenterFactory implements Factory<ConferenceDetailPresenter> {
  private final ConferenceDetailModule module;

  private final Provider<ConferenceDetailView> detailViewProvider;

  private final Provider<ConferenceDetailModel> detailModelProvider;

  public ConferenceDetailModule_DetailPresenterFactory(
      ConferenceDetailModule module,
      Provider<ConferenceDetailView> detailViewProvider,
      Provider<ConferenceDetailModel> detailModelProvider) {
    this.module = module;
    this.detailViewProvider = detailViewProvider;
    this.detailModelProvider = detailModelProvider;
  }

  @Override
  public ConferenceDetailPresenter get() {
    // This line checks only the returned presenter for null. The view and model are handed to the
    // module exactly as their providers return them.
    return Preconditions.checkNotNull(
        module.detailPresenter(detailViewProvider.get(), detailModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceDetailModule_DetailPresenterFactory create(
      ConferenceDetailModule module,
      Provider<ConferenceDetailView> detailViewProvider,
      Provider<ConferenceDetailModel> detailModelProvider) {
    return new ConferenceDetailModule_DetailPresenterFactory(module, detailViewProvider, detailModelProvider);
  }

  /** Proxies {@link ConferenceDetailModule#detailPresenter(ConferenceDetailView, ConferenceDetailModel)}. */
  public static ConferenceDetailPresenter proxyDetailPresenter(
      ConferenceDetailModule instance, ConferenceDetailView detailView, ConferenceDetailModel detailModel) {
    // Same rule as get(): a null presenter from the module raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.detailPresenter(detailView, detailModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
