/*
 * Assembles the About Us dependency graph and injects a fragment with it. The Builder requires an
 * AboutUsModule and an AppComponent; initialize then wires providers, taking SharedPreferenceUtils
 * and WebService from the AppComponent and building dialogs, view, model and presenter through the
 * module's factories. Each module-backed provider is wrapped in DoubleCheck, so each object is
 * created once per component and then shared, and the presenter gets the same view that inject
 * places on the fragment.
 */
package com.dalvetra.app.fragment.aboutUs.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.aboutUs.AboutUsFragment;
import com.dalvetra.app.fragment.aboutUs.AboutUsFragment_MembersInjector;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsModel;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsPresenter;
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutUsComponent implements AboutUsComponent {
  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<AboutUsView> aboutUsViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before it is passed to a later factory, or that
   * factory would capture null. The view needs both dialogs, and the presenter needs the view and
   * the model.
   */
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so every get() asks the AppComponent again; any sharing is left
    // to the AppComponent.
    this.sharedPreferenceUtilsProvider =
        new SharedPreferenceUtilsProvider(builder.appComponent);

    this.progressDialogProvider =
        DoubleCheck.provider(AboutUsModule_ProgressDialogFactory.create(builder.aboutUsModule));

    this.responseInfoDialogProvider =
        DoubleCheck.provider(AboutUsModule_ResponseInfoDialogFactory.create(builder.aboutUsModule));

    // Cached, so the view injected into the fragment and the one handed to the presenter are the
    // same object.
    this.aboutUsViewProvider =
        DoubleCheck.provider(
            AboutUsModule_AboutUsViewFactory.create(
                builder.aboutUsModule,
                sharedPreferenceUtilsProvider,
                progressDialogProvider,
                responseInfoDialogProvider));

    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.aboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModule_AboutUsModelFactory.create(builder.aboutUsModule, webserviceProvider));

    this.aboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsModule_AboutUsPresenterFactory.create(
                builder.aboutUsModule, aboutUsViewProvider, aboutUsModelProvider));
  }

  @Override
  public void inject(AboutUsFragment target) {
    injectAboutUsFragment(target);
  }

  /**
   * The first get() builds the dialogs and the view, and the second builds the model and the
   * presenter while reusing the cached view. A second inject from the same component gives another
   * fragment the same objects.
   */
  private AboutUsFragment injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    AboutUsFragment_MembersInjector.injectAboutUsView(
        aboutUsFragment, aboutUsViewProvider.get());
    AboutUsFragment_MembersInjector.injectAboutUsPresenter(
        aboutUsFragment, aboutUsPresenterProvider.get());
    return aboutUsFragment;
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {}

    public AboutUsComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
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
      // A null return from the AppComponent fails here with a NullPointerException instead of
      // reaching the view factory.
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
      // Same null check for the WebService that the model factory receives.
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
