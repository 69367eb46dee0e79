/*
 * Wires the branches screen: the Builder collects a BranchesModule and an AppComponent, and the
 * constructor turns them into a provider graph. In that graph the adapter, three dialogs, view,
 * model and presenter are each created lazily and cached by DoubleCheck for the life of this
 * component. WebService and SharedPreferenceUtils are delegated to AppComponent on each request.
 * inject() then pulls the cached view and presenter into a fragment, so repeated injections
 * through one component share the same instances.
 */
package com.dalvetra.app.fragment.branches.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.markDialog.MarkDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.branches.BranchesFragment;
import com.dalvetra.app.fragment.branches.BranchesFragment_MembersInjector;
import com.dalvetra.app.fragment.branches.mvp.BranchesAdapter;
import com.dalvetra.app.fragment.branches.mvp.BranchesModel;
import com.dalvetra.app.fragment.branches.mvp.BranchesPresenter;
import com.dalvetra.app.fragment.branches.mvp.BranchesView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBranchesComponent implements BranchesComponent {
  private WebServiceProvider webServiceProvider;

  private SharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<BranchesAdapter> branchesAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private Provider<MarkDialog> markDialogProvider;

  private Provider<BranchesView> branchesViewProvider;

  private Provider<BranchesModel> branchesModelProvider;

  private Provider<BranchesPresenter> branchesPresenterProvider;

  private DaggerBranchesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: each provider field must be assigned before any factory that takes it is
    // created, because factories store the reference they are given. A still-null field would
    // leave that factory holding null. For example, the view provider is built after its four
    // inputs, and the presenter provider last, after both view and model.
    this.branchesAdapterProvider = DoubleCheck.provider(BranchesModule_BranchesAdapterFactory.create(builder.branchesModule));
    this.sharedPreferenceUtilsProvider = new SharedPreferenceUtilsProvider(builder.appComponent);
    this.progressDialogProvider = DoubleCheck.provider(BranchesModule_ProgressDialogFactory.create(builder.branchesModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(BranchesModule_ResponseInfoDialogFactory.create(builder.branchesModule));
    this.markDialogProvider = DoubleCheck.provider(BranchesModule_MarkDialogFactory.create(builder.branchesModule));
    this.branchesViewProvider = DoubleCheck.provider(BranchesModule_BranchesViewFactory.create(builder.branchesModule, branchesAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider, markDialogProvider));
    // Nothing above needs the web service, so it can be created this late. It must still precede
    // the model factory, which would otherwise capture null.
    this.webServiceProvider = new WebServiceProvider(builder.appComponent);
    this.branchesModelProvider = DoubleCheck.provider(BranchesModule_BranchesModelFactory.create(builder.branchesModule, webServiceProvider));
    this.branchesPresenterProvider = DoubleCheck.provider(BranchesModule_BranchesPresenterFactory.create(builder.branchesModule, branchesViewProvider, branchesModelProvider));
  }

  @Override
  public void inject(BranchesFragment branchesFragment) {
    injectBranchesFragment(branchesFragment);
  }

  private BranchesFragment injectBranchesFragment(BranchesFragment instance) {
    // The view is resolved first; resolving the presenter afterwards reuses that cached view
    // rather than building a second one. As a result the fragment and its presenter share one
    // BranchesView.
    BranchesFragment_MembersInjector.injectBranchesView(instance, branchesViewProvider.get());
    BranchesFragment_MembersInjector.injectBranchesPresenter(instance, branchesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BranchesModule branchesModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder branchesModule(BranchesModule branchesModule) {
      this.branchesModule = Preconditions.checkNotNull(branchesModule);
      return this;
    }

    /**
     * Both inputs are required. The setters already reject null arguments, so these checks catch a
     * setter that was never called. The module is checked first, so when both are missing the
     * message names BranchesModule.
     */
    public BranchesComponent build() {
      if (branchesModule == null) {
        throw new IllegalStateException(BranchesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBranchesComponent(this);
    }
  }

  private static class WebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    WebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      // Each get() calls the app component afresh; whether that returns a shared instance is
      // decided by AppComponent, not here.
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    SharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      // Uses the same uncached delegation as WebServiceProvider. Its only consumer here is the
      // DoubleCheck-cached view factory, so it is asked once per component.
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
