/*
 * Supplies an EventView assembled by the module from an adapter, shared preferences and three
 * dialogs. get() requests all five from their providers and passes them to eventView in one call.
 * proxyEventView does the same with instances the caller already has. Both throw a
 * NullPointerException with the quoted message if the module returns null.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.markDialog.MarkDialog;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.event.mvp.EventAdapter;
import com.dalvetra.app.fragment.event.mvp.EventView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_EventViewFactory implements Factory<EventView> {
  private final EventModule module;

  private final Provider<EventAdapter> eventAdapterProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<MarkDialog> markDialogProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing is created until
   * get() runs. This is what lets DaggerEventComponent wire the whole graph before any object
   * exists.
   */
  public EventModule_EventViewFactory(EventModule module,
      Provider<EventAdapter> eventAdapterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<MarkDialog> markDialogProvider) {
    this.module = module;
    this.eventAdapterProvider = eventAdapterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.markDialogProvider = markDialogProvider;
  }

  @Override
  public EventView get() {
    // Java evaluates the arguments left to right, so the adapter is obtained first and the mark
    // dialog last. If any provider throws, the later ones are not called and the module is never
    // reached. In DaggerEventComponent the preferences provider is uncached and asks the
    // AppComponent each time, while the other four return cached instances.
    return Preconditions.checkNotNull(module.eventView(eventAdapterProvider.get(), sharedPreferenceUtilsProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get(), markDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_EventViewFactory create(EventModule module,
      Provider<EventAdapter> eventAdapterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<MarkDialog> markDialogProvider) {
    return new EventModule_EventViewFactory(module, eventAdapterProvider, sharedPreferenceUtilsProvider, progressDialogProvider, responseInfoDialogProvider, markDialogProvider);
  }

  public static EventView proxyEventView(EventModule instance, EventAdapter eventAdapter,
      SharedPreferenceUtils sharedPreferenceUtils, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog, MarkDialog markDialog) {
    return Preconditions.checkNotNull(instance.eventView(eventAdapter, sharedPreferenceUtils, progressDialog, responseInfoDialog, markDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
