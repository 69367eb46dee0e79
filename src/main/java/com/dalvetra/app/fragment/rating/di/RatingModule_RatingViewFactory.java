/*
 * Supplies a RatingView built by the module's ratingView method from a progress dialog, a response
 * info dialog and preference utilities, each taken from its own provider. The three providers are
 * asked in that order on every get, then a null view is rejected with NullPointerException. In
 * DaggerRatingComponent the two dialog providers are memoized and the preference provider asks
 * AppComponent on each call. This factory itself is wrapped in DoubleCheck there, so those lookups
 * happen once per component.
 */
package com.dalvetra.app.fragment.rating.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.rating.mvp.RatingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_RatingViewFactory implements Factory<RatingView> {
    private final RatingModule module;
    private final Provider<ProgressDialog> progressDialogProvider;
    private final Provider<ResponseInfoDialog> responseInfoDialogProvider;
    private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

    public RatingModule_RatingViewFactory(
            RatingModule module,
            Provider<ProgressDialog> progressDialogProvider,
            Provider<ResponseInfoDialog> responseInfoDialogProvider,
            Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
        this.module = module;
        this.progressDialogProvider = progressDialogProvider;
        this.responseInfoDialogProvider = responseInfoDialogProvider;
        this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    }

    @Override
    public RatingView get() {
        // Arguments are evaluated left to right, so if the progress dialog provider throws,
        // neither the response dialog nor the preference utilities are requested.
        RatingView provided =
                module.ratingView(
                        progressDialogProvider.get(),
                        responseInfoDialogProvider.get(),
                        sharedPreferenceUtilsProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static RatingModule_RatingViewFactory create(
            RatingModule module,
            Provider<ProgressDialog> progressDialogProvider,
            Provider<ResponseInfoDialog> responseInfoDialogProvider,
            Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
        return new RatingModule_RatingViewFactory(
                module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
    }

    /**
     * Takes the module and already built dependencies, bypassing the providers, with the same null
     * rule applied through Preconditions.
     */
    public static RatingView proxyRatingView(
            RatingModule instance,
            ProgressDialog progressDialog,
            ResponseInfoDialog responseInfoDialog,
            SharedPreferenceUtils sharedPreferenceUtils) {
        return Preconditions.checkNotNull(
                instance.ratingView(progressDialog, responseInfoDialog, sharedPreferenceUtils),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
