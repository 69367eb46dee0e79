/*
 * Builds the object graph for the splash screen from a SplashScreenModule and an AppComponent,
 * then writes the resulting view and presenter into a SplashScreenActivity. The Builder checks
 * that both inputs are set, the constructor wires every provider once in initialize, and inject
 * then pulls the view and presenter from them. SharedPreferenceUtils and WebService are fetched
 * from the AppComponent on every request. The dialog, view, model and presenter are wrapped by
 * DoubleCheck, so each is created on first use and then reused for the life of this component.
 */
package com.dalvetra.app.activity.splashScreen.di;

import com.dalvetra.app.activity.splashScreen.SplashScreenActivity;
import com.dalvetra.app.activity.splashScreen.SplashScreenActivity_MembersInjector;
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenModel;
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenPresenter;
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenView;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  private Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<SplashScreenView> splashScreenViewProvider;

  private Provider<WebService> webserviceProvider;

  private Provider<SplashScreenModel> splashScreenModelProvider;

  private Provider<SplashScreenPresenter> splashScreenPresenterProvider;

  private DaggerSplashScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each factory captures the provider fields
    // it needs when it is created; building the view factory before responseInfoDialogProvider is
    // assigned, for example, would hand it null.
    this.sharedPreferenceUtilsProvider =
        new AppComponentSharedPreferenceUtilsProvider(builder.appComponent);

    this.responseInfoDialogProvider =
        DoubleCheck.provider(
            SplashScreenModule_ResponseInfoDialogFactory.create(builder.splashScreenModule));

    this.splashScreenViewProvider =
        DoubleCheck.provider(
            SplashScreenModule_SplashScreenViewFactory.create(
                builder.splashScreenModule, sharedPreferenceUtilsProvider, responseInfoDialogProvider));

    this.webserviceProvider = new AppComponentWebServiceProvider(builder.appComponent);

    this.splashScreenModelProvider =
        DoubleCheck.provider(
            SplashScreenModule_SplashScreenModelFactory.create(
                builder.splashScreenModule, webserviceProvider));

    this.splashScreenPresenterProvider =
        DoubleCheck.provider(
            SplashScreenModule_SplashScreenPresenterFactory.create(
                builder.splashScreenModule, splashScreenViewProvider, splashScreenModelProvider));
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    // Because the view provider is memoized, the view set here is the same instance the presenter
    // provider passes to the module, so the activity and its presenter share one view.
    SplashScreenActivity_MembersInjector.injectSplashScreenView(instance, splashScreenViewProvider.get());
    SplashScreenActivity_MembersInjector.injectSplashScreenPresenter(
        instance, splashScreenPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashScreenModule splashScreenModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; the
     * module is checked first, so when both are missing only the module is reported.
     */
    public SplashScreenComponent build() {
      if (splashScreenModule == null) {
        throw new IllegalStateException(
            SplashScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashScreenComponent(this);
    }

    public Builder splashScreenModule(SplashScreenModule splashScreenModule) {
      // A null argument fails here with NullPointerException instead of surviving until build or
      // injection.
      this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's accessor to a Provider without caching, so every get calls the
   * AppComponent again, and a null result throws NullPointerException with the given message.
   */
  private static class AppComponentSharedPreferenceUtilsProvider
      implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    AppComponentSharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferenceUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for WebService, used only by the model factory.
   */
  private static class AppComponentWebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    AppComponentWebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
