/*
 * Supplies a RatingPresenter by handing a view and a model, each drawn from its own provider, to
 * the module's ratingPresenter method. The view is requested before the model, and a null
 * presenter becomes a NullPointerException. Nothing is cached here, so every get produces a new
 * presenter, and possibly a new view and model, unless the providers and this factory are wrapped
 * as DaggerRatingComponent does.
 */
package com.dalvetra.app.fragment.rating.di;

import com.dalvetra.app.fragment.rating.mvp.RatingModel;
import com.dalvetra.app.fragment.rating.mvp.RatingPresenter;
import com.dalvetra.app.fragment.rating.mvp.RatingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_RatingPresenterFactory implements Factory<RatingPresenter> {
    private final RatingModule module;
    private final Provider<RatingView> ratingViewProvider;
    private final Provider<RatingModel> ratingModelProvider;

    public RatingModule_RatingPresenterFactory(
            RatingModule module,
            Provider<RatingView> ratingViewProvider,
            Provider<RatingModel> ratingModelProvider) {
        this.module = module;
        this.ratingViewProvider = ratingViewProvider;
        this.ratingModelProvider = ratingModelProvider;
    }

    @Override
    public RatingPresenter get() {
        // Java evaluates the arguments left to right, so a failure while obtaining the view stops
        // before the model is requested.
        RatingPresenter provided =
                module.ratingPresenter(ratingViewProvider.get(), ratingModelProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static RatingModule_RatingPresenterFactory create(
            RatingModule module,
            Provider<RatingView> ratingViewProvider,
            Provider<RatingModel> ratingModelProvider) {
        return new RatingModule_RatingPresenterFactory(
                module, ratingViewProvider, ratingModelProvider);
    }

    /**
     * Skips the providers and takes a ready view and model, applying the same null rule through
     * Preconditions.
     */
    public static RatingPresenter proxyRatingPresenter(
            RatingModule instance, RatingView view, RatingModel interactor) {
        return Preconditions.checkNotNull(instance.ratingPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
