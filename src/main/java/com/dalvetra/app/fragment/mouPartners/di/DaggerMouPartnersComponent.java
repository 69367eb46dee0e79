/*
 * Wires the MouPartners object graph for one fragment. The builder takes a MouPartnersModule and
 * an AppComponent, the constructor turns them into a chain of providers, and inject writes the
 * view and presenter into the fragment. Module bindings are wrapped in DoubleCheck, so each
 * component instance builds each of them at most once and reuses that object afterwards.
 * WebService and SharedPreferenceUtils are fetched from AppComponent when requested.
 */
package com.dalvetra.app.fragment.mouPartners.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.AppComponent;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.markDialog.MarkDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.mouPartners.MouPartnersFragment;
import com.dalvetra.app.fragment.mouPartners.MouPartnersFragment_MembersInjector;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersAdapter;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersModel;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersPresenter;
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMouPartnersComponent implements MouPartnersComponent {
  private AppComponentWebServiceProvider webServiceProvider;

  private Provider<MarkDialog> markDialogProvider;

  private AppComponentSharedPreferenceUtilsProvider sharedPreferenceUtilsProvider;

  private Provider<MouPartnersAdapter> mouPartnersAdapterProvider;

  private Provider<ProgressDialog> progressDialogProvider;

  private Provider<ResponseInfoDialog> responseInfoDialogProvider;

  /**
   * The fragment injection and the presenter factory both read this field, so they receive the
   * same view object.
   */
  private Provider<MouPartnersView> mouPartnersViewProvider;

  private Provider<MouPartnersModel> mouPartnersModelProvider;

  private Provider<MouPartnersPresenter> mouPartnersPresenterProvider;

  private DaggerMouPartnersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider passed into a factory must already be assigned, otherwise
   * the factory would capture a null field. For example, the view factory needs the adapter,
   * preference and three dialog providers set above it, and the presenter needs both the view and
   * the model providers.
   */
  private void initialize(final Builder builder) {

    this.mouPartnersAdapterProvider = DoubleCheck.provider(MouPartnersModule_MouPartnersAdapterFactory.create(builder.mouPartnersModule));
    // This provider is not memoized, so every get() asks AppComponent again. Its only consumer
    // here is the memoized view provider, so the call happens when the view is first built.
    this.sharedPreferenceUtilsProvider = new AppComponentSharedPreferenceUtilsProvider(builder.appComponent);
    this.progressDialogProvider = DoubleCheck.provider(MouPartnersModule_ProgressDialogFactory.create(builder.mouPartnersModule));
    this.responseInfoDialogProvider = DoubleCheck.provider(MouPartnersModule_ResponseInfoDialogFactory.create(builder.mouPartnersModule));
    this.markDialogProvider = DoubleCheck.provider(MouPartnersModule_MarkDialogFactory.create(builder.mouPartnersModule));
    this.mouPartnersViewProvider = DoubleCheck.provider(MouPartnersModule_MouPartnersViewFactory.create(builder.mouPartnersModule, mouPartnersAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider, markDialogProvider));
    // Like the preference provider, this one is unmemoized. It is read when the memoized model
    // provider first builds the model.
    this.webServiceProvider = new AppComponentWebServiceProvider(builder.appComponent);
    this.mouPartnersModelProvider = DoubleCheck.provider(MouPartnersModule_MouPartnersModelFactory.create(builder.mouPartnersModule, webServiceProvider));
    this.mouPartnersPresenterProvider = DoubleCheck.provider(MouPartnersModule_MouPartnersPresenterFactory.create(builder.mouPartnersModule, mouPartnersViewProvider, mouPartnersModelProvider));
  }

  @Override
  public void inject(MouPartnersFragment mouPartnersFragment) {
    injectMouPartnersFragment(mouPartnersFragment);
  }

  private MouPartnersFragment injectMouPartnersFragment(MouPartnersFragment instance) {
    // The view is resolved before the presenter. The presenter factory reads the same DoubleCheck
    // view provider, so the fragment's view field and the view handed to the presenter are one
    // object.
    MouPartnersFragment_MembersInjector.injectMouPartnersView(instance, mouPartnersViewProvider.get());
    MouPartnersFragment_MembersInjector.injectMouPartnersPresenter(instance, mouPartnersPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MouPartnersModule mouPartnersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing module or AppComponent fails here with an
     * IllegalStateException naming the class, rather than later inside a provider.
     */
    public MouPartnersComponent build() {
      if (mouPartnersModule == null) {
        throw new IllegalStateException(MouPartnersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMouPartnersComponent(this);
    }

    public Builder mouPartnersModule(MouPartnersModule mouPartnersModule) {
      // A null argument throws NullPointerException immediately. Each setter returns the builder,
      // so the calls can be chained in either order before build().
      this.mouPartnersModule = Preconditions.checkNotNull(mouPartnersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.webservice() to a Provider, so factories can take it like any other
   * dependency. A null return becomes a NullPointerException with the given message.
   */
  private static class AppComponentWebServiceProvider implements Provider<WebService> {
    private final AppComponent appComponent;

    AppComponentWebServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebService get() {
      return Preconditions.checkNotNull(appComponent.webservice(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Applies the same adapter pattern to AppComponent.sharedPreferenceUtils(), with the same
   * rejection of null.
   */
  private static class AppComponentSharedPreferenceUtilsProvider implements Provider<SharedPreferenceUtils> {
    private final AppComponent appComponent;

    AppComponentSharedPreferenceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferenceUtils get() {
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
