/*
 * Creates the MouPartnersPresenter by delegating to MouPartnersModule.mouPartnersPresenter() with
 * a view and a model. Both are resolved through providers when get() runs, and a null presenter
 * raises NullPointerException.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersModel;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersPresenter;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MouPartnersModule_MouPartnersPresenterFactory implements Factory<MouPartnersPresenter> {
  private final MouPartnersModule module;

  /**
   * This provider is resolved only in get(), not in the constructor, so the component can build
   * this factory before any view exists.
   */
  private final javax.inject.Provider<MouPartnersView> mouPartnersViewProvider;

  private final javax.inject.Provider<MouPartnersModel> mouPartnersModelProvider;

  public MouPartnersModule_MouPartnersPresenterFactory(
      MouPartnersModule module,
      javax.inject.Provider<MouPartnersView> mouPartnersViewProvider,
      javax.inject.Provider<MouPartnersModel> mouPartnersModelProvider) {
    this.module = module;
    this.mouPartnersViewProvider = mouPartnersViewProvider;
    this.mouPartnersModelProvider = mouPartnersModelProvider;
  }

  @Override
  public MouPartnersPresenter get() {
    // Arguments are evaluated left to right, so the view provider runs before the model provider.
    // If either throws, the module method is never reached. With the component's memoized
    // providers, the view given here is the same object that is injected into the fragment.
    MouPartnersPresenter mouPartnersPresenter = module.mouPartnersPresenter(mouPartnersViewProvider.get(), mouPartnersModelProvider.get());
    if (mouPartnersPresenter == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return mouPartnersPresenter;
  }

  public static MouPartnersModule_MouPartnersPresenterFactory create(
      MouPartnersModule module,
      javax.inject.Provider<MouPartnersView> mouPartnersViewProvider,
      javax.inject.Provider<MouPartnersModel> mouPartnersModelProvider) {
    return new MouPartnersModule_MouPartnersPresenterFactory(module, mouPartnersViewProvider, mouPartnersModelProvider);
  }

  /** Proxies {@link MouPartnersModule#mouPartnersPresenter(MouPartnersView, MouPartnersModel)}. */
  public static MouPartnersPresenter proxyMouPartnersPresenter(
      MouPartnersModule instance,
      MouPartnersView mouPartnersView,
      MouPartnersModel mouPartnersModel) {
    // Has the same contract as get(), but with a view and model supplied by the caller. Nothing
    // here ties them to the component's instances.
    return Preconditions.checkNotNull(instance.mouPartnersPresenter(mouPartnersView, mouPartnersModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
