/*
 * Supplies a DetailPresenter by resolving a DetailView and a DetailModel from their providers and
 * passing both to DetailModule.detailPresenter. A null result raises a NullPointerException with
 * the given message. Each get calls the module and both providers again. Whether the presenter
 * shares its view and model with other consumers therefore depends on those providers caching, as
 * the DoubleCheck wrappers in DaggerDetailComponent do.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.mvp.DetailModel;
import com.dalvetra.app.activity.detail.mvp.DetailPresenter;
import com.dalvetra.app.activity.detail.mvp.DetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_DetailPresenterFactory
    implements Factory<DetailPresenter> {
  private final DetailModule module;

  private final Provider<DetailView> detailViewProvider;

  private final Provider<DetailModel> detailModelProvider;

  public DetailModule_DetailPresenterFactory(
      DetailModule module,
      Provider<DetailView> detailViewProvider,
      Provider<DetailModel> detailModelProvider) {
    this.module = module;
    this.detailViewProvider = detailViewProvider;
    this.detailModelProvider = detailModelProvider;
  }

  @Override
  public DetailPresenter get() {
    // Java evaluates arguments left to right, so the view is resolved before the model. If
    // building the view throws, the model is never built.
    return Preconditions.checkNotNull(
        module.detailPresenter(detailViewProvider.get(), detailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_DetailPresenterFactory create(
      DetailModule module,
      Provider<DetailView> detailViewProvider,
      Provider<DetailModel> detailModelProvider) {
    return new DetailModule_DetailPresenterFactory(
        module, detailViewProvider, detailModelProvider);
  }

  /**
   * Calls the module once with objects the caller already has and applies the same null rule.
   */
  public static DetailPresenter proxyDetailPresenter(
      DetailModule instance, DetailView detailView, DetailModel detailModel) {
    return Preconditions.checkNotNull(
        instance.detailPresenter(detailView, detailModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
