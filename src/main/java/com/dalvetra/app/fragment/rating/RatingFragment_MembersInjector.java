/*
 * Sets a rating fragment's view and presenter fields from two providers. injectMembers asks each
 * provider once, view first, then presenter, and passes the results to the static setters.
 * DaggerRatingComponent also calls those setters directly, without building an injector. The
 * providers are stored as given, so any caching depends on what the caller passes in.
 */
package com.dalvetra.app.fragment.rating;

import com.dalvetra.app.fragment.rating.mvp.RatingPresenter;
import com.dalvetra.app.fragment.rating.mvp.RatingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
    private final Provider<RatingView> ratingViewProvider;
    private final Provider<RatingPresenter> ratingPresenterProvider;

    public RatingFragment_MembersInjector(
            Provider<RatingView> ratingViewProvider, Provider<RatingPresenter> ratingPresenterProvider) {
        this.ratingViewProvider = ratingViewProvider;
        this.ratingPresenterProvider = ratingPresenterProvider;
    }

    public static MembersInjector<RatingFragment> create(
            Provider<RatingView> ratingViewProvider, Provider<RatingPresenter> ratingPresenterProvider) {
        return new RatingFragment_MembersInjector(ratingViewProvider, ratingPresenterProvider);
    }

    @Override
    public void injectMembers(RatingFragment instance) {
        // Each injectMembers call asks the providers anew, so whether two fragments share a view
        // depends on whether the provider caches.
        injectRatingView(instance, ratingViewProvider.get());
        injectRatingPresenter(instance, ratingPresenterProvider.get());
    }

    public static void injectRatingView(RatingFragment instance, RatingView ratingView) {
        instance.ratingView = ratingView;
    }

    public static void injectRatingPresenter(
            RatingFragment instance, RatingPresenter ratingPresenter) {
        instance.ratingPresenter = ratingPresenter;
    }
}
