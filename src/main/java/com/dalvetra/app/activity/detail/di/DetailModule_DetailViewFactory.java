/*
 * Supplies a DetailView built from five dependencies: a progress dialog, a response-info dialog,
 * SharedPreferenceUtils, an event adapter and a conference adapter. create returns a factory that
 * only stores the providers. Each get resolves all five and passes them, in that fixed order, to
 * DetailModule.detailView, then rejects a null result with a NullPointerException. proxyDetailView
 * follows the same path with ready-made objects.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.activity.detail.mvp.ConferenceDetailAdapter;
import com.dalvetra.app.activity.detail.mvp.DetailView;
import com.dalvetra.app.activity.detail.mvp.EventDetailAdapter;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_DetailViewFactory implements Factory<DetailView> {
  private final DetailModule module;

  /**
   * Dependencies are held as providers rather than instances, so nothing is built until get runs.
   * This lets the component create the factory during setup without constructing any dialog or
   * adapter.
   */
  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<EventDetailAdapter> eventDetailAdapterProvider;

  private final Provider<ConferenceDetailAdapter> conferenceDetailAdapterProvider;

  /**
   * Only stores references. A null provider passed here surfaces as a NullPointerException on the
   * first get, not at construction.
   */
  public DetailModule_DetailViewFactory(
      DetailModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<EventDetailAdapter> eventDetailAdapterProvider,
      Provider<ConferenceDetailAdapter> conferenceDetailAdapterProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.eventDetailAdapterProvider = eventDetailAdapterProvider;
    this.conferenceDetailAdapterProvider = conferenceDetailAdapterProvider;
  }

  @Override
  public DetailView get() {
    // Arguments are resolved left to right: both dialogs first, then SharedPreferenceUtils, then
    // the two adapters. If one provider throws, the later ones are not called. With the
    // component's wiring, the preference provider queries the AppComponent on each call, while the
    // other four return cached instances.
    return Preconditions.checkNotNull(
        module.detailView(
            progressDialogProvider.get(),
            responseInfoDialogProvider.get(),
            sharedPreferenceUtilsProvider.get(),
            eventDetailAdapterProvider.get(),
            conferenceDetailAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor. This is the entry point DaggerDetailComponent uses when
   * wiring the view provider.
   */
  public static DetailModule_DetailViewFactory create(
      DetailModule module,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<EventDetailAdapter> eventDetailAdapterProvider,
      Provider<ConferenceDetailAdapter> conferenceDetailAdapterProvider) {
    return new DetailModule_DetailViewFactory(
        module,
        progressDialogProvider,
        responseInfoDialogProvider,
        sharedPreferenceUtilsProvider,
        eventDetailAdapterProvider,
        conferenceDetailAdapterProvider);
  }

  /**
   * For callers that already hold all five objects. It calls the module once and applies the same
   * null rule, with no provider involved.
   */
  public static DetailView proxyDetailView(
      DetailModule instance,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils,
      EventDetailAdapter eventDetailAdapter,
      ConferenceDetailAdapter conferenceDetailAdapter) {
    return Preconditions.checkNotNull(
        instance.detailView(
            progressDialog,
            responseInfoDialog,
            sharedPreferenceUtils,
            eventDetailAdapter,
            conferenceDetailAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
