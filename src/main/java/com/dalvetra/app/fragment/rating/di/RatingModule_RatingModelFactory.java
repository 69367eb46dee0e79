/*
 * Supplies a RatingModel by passing a WebService from the given provider to the module's
 * ratingModel method. Each get first asks the provider for a WebService, then rejects a null model
 * with NullPointerException. Neither value is cached here.
 */
package com.dalvetra.app.fragment.rating.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.rating.mvp.RatingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_RatingModelFactory implements Factory<RatingModel> {
    private final RatingModule module;
    private final Provider<WebService> webServiceProvider;

    public RatingModule_RatingModelFactory(RatingModule module, Provider<WebService> webServiceProvider) {
        this.module = module;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public RatingModel get() {
        // The web service is fetched on every call; with DaggerRatingComponent's uncached
        // WebServiceProvider, that means one AppComponent lookup per model built.
        RatingModel provided = module.ratingModel(webServiceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static RatingModule_RatingModelFactory create(
            RatingModule module, Provider<WebService> webServiceProvider) {
        return new RatingModule_RatingModelFactory(module, webServiceProvider);
    }

    public static RatingModel proxyRatingModel(RatingModule instance, WebService webService) {
        return Preconditions.checkNotNull(instance.ratingModel(webService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
