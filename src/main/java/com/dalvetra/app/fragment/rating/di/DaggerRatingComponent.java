/*
 * Builds the objects for the rating screen and injects them into a RatingFragment. A Builder must
 * receive both a RatingModule and an AppComponent before build. initialize then wires factories so
 * the dialogs and preference utilities feed the view, the web service feeds the model, and the
 * view and model feed the presenter. Every module-backed provider is wrapped in DoubleCheck, so
 * each such object is created on first request and reused for the life of this component, while
 * the app-level services are fetched from AppComponent.
 */
package com.dalvetra.app.fragment.rating.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.rating.RatingFragment;
import com.dalvetra.app.fragment.rating.RatingFragment_MembersInjector;
import com.dalvetra.app.fragment.rating.mvp.RatingModel;
import com.dalvetra.app.fragment.rating.mvp.RatingPresenter;
import com.dalvetra.app.fragment.rating.mvp.RatingView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRatingComponent implements RatingComponent {
    private Provider<RatingView> ratingViewProvider;
    private Provider<ProgressDialog> progressDialogProvider;
    private Provider<ResponseInfoDialog> responseInfoDialogProvider;
    /**
     * Not cached itself: each get asks the AppComponent again, but its only consumer here is the
     * memoized view factory.
     */
    private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;
    private Provider<RatingModel> ratingModelProvider;
    private WebServiceProvider webserviceProvider;
    private Provider<RatingPresenter> ratingPresenterProvider;

    private DaggerRatingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call stores the provider references it receives at that moment. A
     * provider must therefore be assigned before any factory that depends on it is created, or
     * that factory would hold null and fail on its first get.
     */
    private void initialize(final Builder builder) {
        this.progressDialogProvider = DoubleCheck.provider(RatingModule_ProgressDialogFactory.create(builder.ratingModule));
        this.responseInfoDialogProvider = DoubleCheck.provider(RatingModule_ResponseInfoDialogFactory.create(builder.ratingModule));
        this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
        this.ratingViewProvider =
                DoubleCheck.provider(
                        RatingModule_RatingViewFactory.create(
                                builder.ratingModule,
                                progressDialogProvider,
                                responseInfoDialogProvider,
                                sharedPreferenceUtilsProvider));
        this.webserviceProvider = new WebServiceProvider(builder.appComponent);
        this.ratingModelProvider =
                DoubleCheck.provider(
                        RatingModule_RatingModelFactory.create(builder.ratingModule, webserviceProvider));
        // Because the view and model providers are memoized, the presenter receives the same
        // RatingView instance that injectRatingFragment sets on the fragment.
        this.ratingPresenterProvider =
                DoubleCheck.provider(
                        RatingModule_RatingPresenterFactory.create(
                                builder.ratingModule, ratingViewProvider, ratingModelProvider));
    }

    @Override
    public void inject(RatingFragment fragment) {
        injectRatingFragment(fragment);
    }

    /**
     * The view is requested before the presenter, and the presenter factory draws from the same
     * cached view provider. Injecting one fragment therefore creates a single RatingView shared by
     * the fragment and its presenter, and a second fragment injected through this component reuses
     * both objects.
     */
    private RatingFragment injectRatingFragment(RatingFragment instance) {
        RatingFragment_MembersInjector.injectRatingView(instance, ratingViewProvider.get());
        RatingFragment_MembersInjector.injectRatingPresenter(instance, ratingPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RatingModule ratingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already refuse null with NullPointerException, so this IllegalStateException
         * only arises when a setter was never called.
         */
        public RatingComponent build() {
            if (ratingModule == null) {
                throw new IllegalStateException(RatingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRatingComponent(this);
        }

        public Builder ratingModule(RatingModule ratingModule) {
            this.ratingModule = Preconditions.checkNotNull(ratingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
        private final AppComponent appComponent;

        SharedPreferenceUtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferenceUtils get() {
            // A null from the app component becomes a NullPointerException carrying this message
            // instead of reaching the view factory.
            return Preconditions.checkNotNull(
                    appComponent.sharedPreferenceUtils(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class WebServiceProvider implements Provider<WebService> {
        private final AppComponent appComponent;

        WebServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WebService get() {
            return Preconditions.checkNotNull(
                    appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
