/*
 * Builds the object graph for the profile screen and injects it into a ProfileActivity. Builder
 * collects a ProfileModule and an AppComponent, and build() refuses to go on without both.
 * initialize() then wires the providers: the dialogs and SharedPreferenceUtils feed the view,
 * WebService feeds the model, and the view and model feed the presenter. Providers backed by the
 * module are wrapped in DoubleCheck, so each yields one instance per component, while the two
 * AppComponent adapters fetch from AppComponent on every call.
 */
package com.dalvetra.app.activity.profile.di;

import com.dalvetra.app.activity.profile.ProfileActivity;
import com.dalvetra.app.activity.profile.ProfileActivity_MembersInjector;
import com.dalvetra.app.activity.profile.mvp.ProfileModel;
import com.dalvetra.app.activity.profile.mvp.ProfilePresenter;
import com.dalvetra.app.activity.profile.mvp.ProfileView;
import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ProfileView> profileViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<ProfileModel> profileModelProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private DaggerProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory captures the provider references it is given, so
   * every provider is created before any provider that takes it as an argument. Passing a field
   * that is still null would only fail later, when get() runs.
   */
  private void initialize(final Builder builder) {
    this.progressDialogProvider = DoubleCheck.provider(ProfileModule_ProgressDialogFactory.create(builder.profileModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(ProfileModule_ResponseInfoDialogFactory.create(builder.profileModule));
    // This adapter is not wrapped in DoubleCheck, so every get() calls
    // appComponent.sharedPreferenceUtils() again, and any reuse of the returned object is up to
    // AppComponent.
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    this.profileViewProvider = DoubleCheck.provider(ProfileModule_ProfileViewFactory.create(builder.profileModule, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider));
    this.webserviceProvider = new WebServiceProvider(builder.appComponent);
    this.profileModelProvider = DoubleCheck.provider(ProfileModule_ProfileModelFactory.create(builder.profileModule, webserviceProvider));
    this.profilePresenterProvider = DoubleCheck.provider(ProfileModule_ProfilePresenterFactory.create(builder.profileModule, profileViewProvider, profileModelProvider));
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  /**
   * The presenter factory was given this same DoubleCheck view provider, so the view assigned here
   * is the same instance the presenter receives.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectProfileView(instance, profileViewProvider.get());
    ProfileActivity_MembersInjector.injectProfilePresenter(instance, profilePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * These checks sit here as well as in the setters, which already reject null, so that a
     * component cannot be built when a setter was never called.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }
  }

  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // Turns a null from AppComponent into a NullPointerException carrying this message, rather
      // than passing null on into the view factory.
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      // Applies the same null rule to the WebService that feeds the model factory.
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
