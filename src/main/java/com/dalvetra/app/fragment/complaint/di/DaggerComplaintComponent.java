/*
 * Wires the complaint screen's object graph and injects it into a ComplaintFragment. The Builder
 * collects a ComplaintModule and an AppComponent, and initialize turns them into providers. inject
 * then pulls the view and presenter from those providers. The dialogs, view, model and presenter
 * are wrapped in DoubleCheck, so each is created at most once per component. Preferences and the
 * web service are fetched from AppComponent on every get.
 */
package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.complaint.ComplaintFragment;
import com.dalvetra.app.fragment.complaint.ComplaintFragment_MembersInjector;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintModel;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintPresenter;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplaintComponent implements ComplaintComponent {
  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<ComplaintView> complaintViewProvider;

  private WebServiceProvider webserviceProvider;

  private Provider<ComplaintModel> complaintModelProvider;

  private Provider<ComplaintPresenter> complaintPresenterProvider;

  private DaggerComplaintComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields passed to it at creation, so a
   * provider must be assigned before any line that uses it. Moving the view provider above the
   * dialog providers would make it capture null.
   */
  private void initialize(final Builder builder) {

    this.progressDialogProvider = DoubleCheck.provider(ComplaintModule_ProgressDialogFactory.create(builder.complaintModule));

    this.responseInfoDialogProvider = DoubleCheck.provider(ComplaintModule_ResponseInfoDialogFactory.create(builder.complaintModule));

    this.sharedPreferenceUtilsProvider =
        new SharedPreferenceUtilsProvider(builder.appComponent);

    this.complaintViewProvider =
        DoubleCheck.provider(
            ComplaintModule_ComplaintViewFactory.create(
                builder.complaintModule,
                progressDialogProvider,
                responseInfoDialogProvider,
                sharedPreferenceUtilsProvider));

    this.webserviceProvider = new WebServiceProvider(builder.appComponent);

    this.complaintModelProvider =
        DoubleCheck.provider(
            ComplaintModule_ComplaintModelFactory.create(builder.complaintModule, webserviceProvider));

    // The presenter factory gets the same cached complaintViewProvider used for field injection.
    // Within one component, any view it is given is therefore the instance injected into the
    // fragment.
    this.complaintPresenterProvider =
        DoubleCheck.provider(
            ComplaintModule_ComplaintPresenterFactory.create(
                builder.complaintModule, complaintViewProvider, complaintModelProvider));
  }

  @Override
  public void inject(ComplaintFragment complaintFragment) {
    injectComplaintFragment(complaintFragment);
  }

  private ComplaintFragment injectComplaintFragment(ComplaintFragment instance) {
    // Asking for the view first creates and caches it. The following presenter get reuses that
    // cached view rather than building a second one.
    ComplaintFragment_MembersInjector.injectComplaintView(instance, complaintViewProvider.get());
    ComplaintFragment_MembersInjector.injectComplaintPresenter(instance, complaintPresenterProvider.get());
    return instance;
  }

  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // Not cached: every get calls AppComponent again, and a null from it raises a
      // NullPointerException.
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
      // Follows the same uncached pattern as the preferences provider, for the WebService that the
      // model factory receives.
      return Preconditions.checkNotNull(
          appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ComplaintModule complaintModule;

    private AppComponent appComponent;

    private Builder() {}

    public ComplaintComponent build() {
      // Both parts are required. A missing one fails here with an IllegalStateException naming its
      // class, before any provider is built.
      if (complaintModule == null) {
        throw new IllegalStateException(ComplaintModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplaintComponent(this);
    }

    public Builder complaintModule(ComplaintModule complaintModule) {
      // A null argument fails immediately with a NullPointerException instead of waiting for
      // build.
      this.complaintModule = Preconditions.checkNotNull(complaintModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
