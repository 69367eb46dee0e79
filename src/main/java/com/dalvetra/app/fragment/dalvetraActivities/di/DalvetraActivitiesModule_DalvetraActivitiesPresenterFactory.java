/*
 * Supplies the presenter by resolving a view and a model from their providers and handing both to
 * the module's presenter method; a null return fails with a NullPointerException. The proxy takes
 * a view and a model the caller already has, so it skips the providers entirely.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesModel;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesPresenter;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DalvetraActivitiesModule_DalvetraActivitiesPresenterFactory
    implements Factory<DalvetraActivitiesPresenter> {
  private final DalvetraActivitiesModule module;

  /**
   * Within the component this is the memoized view provider, which ties the presenter to the same
   * view the fragment receives.
   */
  private final Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider;

  private final Provider<DalvetraActivitiesModel> dalvetraActivitiesModelProvider;

  public DalvetraActivitiesModule_DalvetraActivitiesPresenterFactory(
      DalvetraActivitiesModule module,
      Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider,
      Provider<DalvetraActivitiesModel> dalvetraActivitiesModelProvider) {
    this.module = module;
    this.dalvetraActivitiesViewProvider = dalvetraActivitiesViewProvider;
    this.dalvetraActivitiesModelProvider = dalvetraActivitiesModelProvider;
  }

  @Override
  public DalvetraActivitiesPresenter get() {
    // Arguments are evaluated left to right, so the view is resolved before the model. If either
    // provider throws, the presenter is not built.
    return Preconditions.checkNotNull(
        module.dalvetraActivitiesPresenter(
            dalvetraActivitiesViewProvider.get(), dalvetraActivitiesModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DalvetraActivitiesModule_DalvetraActivitiesPresenterFactory create(
      DalvetraActivitiesModule module,
      Provider<DalvetraActivitiesView> dalvetraActivitiesViewProvider,
      Provider<DalvetraActivitiesModel> dalvetraActivitiesModelProvider) {
    return new DalvetraActivitiesModule_DalvetraActivitiesPresenterFactory(
        module, dalvetraActivitiesViewProvider, dalvetraActivitiesModelProvider);
  }

  /**
   * Proxies {@link DalvetraActivitiesModule#dalvetraActivitiesPresenter(DalvetraActivitiesView,
   * DalvetraActivitiesModel)}.
   */
  public static DalvetraActivitiesPresenter proxyDalvetraActivitiesPresenter(
      DalvetraActivitiesModule instance,
      DalvetraActivitiesView view,
      DalvetraActivitiesModel model) {
    // Applies the same null rule as get to a view and model supplied by the caller.
    return Preconditions.checkNotNull(
        instance.dalvetraActivitiesPresenter(view, model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
