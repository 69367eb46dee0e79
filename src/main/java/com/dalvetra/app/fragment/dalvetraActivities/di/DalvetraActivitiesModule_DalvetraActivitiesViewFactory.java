/*
 * Supplies the activities view by resolving four dependencies and passing them to the module's
 * view method: an adapter, a progress dialog, a response info dialog and shared preference
 * utilities. get pulls each one from its provider at call time, while the static proxy accepts
 * instances that are already built. Both reject a null result.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesAdapter;
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DalvetraActivitiesModule_DalvetraActivitiesViewFactory
    implements Factory<DalvetraActivitiesView> {
  private final DalvetraActivitiesModule module;

  /**
   * Each provider is stored unresolved, so building this factory creates none of the dependencies;
   * they are created only when get is first called.
   */
  private final Provider<DalvetraActivitiesAdapter> dalvetraActivitiesAdapterProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public DalvetraActivitiesModule_DalvetraActivitiesViewFactory(
      DalvetraActivitiesModule module,
      Provider<DalvetraActivitiesAdapter> dalvetraActivitiesAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.dalvetraActivitiesAdapterProvider = dalvetraActivitiesAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public DalvetraActivitiesView get() {
    // The four providers are called in parameter order, adapter first and preference utilities
    // last. In the component the first three are memoized, while the preference provider asks the
    // app component anew on each call.
    return Preconditions.checkNotNull(
        module.dalvetraActivitiesView(
            dalvetraActivitiesAdapterProvider.get(),
            progressDialogProvider.get(),
            responseInfoDialogProvider.get(),
            sharedPreferenceUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize. Wrapping the result in DoubleCheck there is what makes the
   * view a single instance per component.
   */
  public static DalvetraActivitiesModule_DalvetraActivitiesViewFactory create(
      DalvetraActivitiesModule module,
      Provider<DalvetraActivitiesAdapter> dalvetraActivitiesAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new DalvetraActivitiesModule_DalvetraActivitiesViewFactory(
        module,
        dalvetraActivitiesAdapterProvider,
        progressDialogProvider,
        responseInfoDialogProvider,
        sharedPreferenceUtilsProvider);
  }

  /**
   * Proxies {@link DalvetraActivitiesModule#dalvetraActivitiesView(DalvetraActivitiesAdapter,
   * ProgressDialog, ResponseInfoDialog, SharedPreferenceUtils)}.
   */
  public static DalvetraActivitiesView proxyDalvetraActivitiesView(
      DalvetraActivitiesModule instance,
      DalvetraActivitiesAdapter adapter,
      ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog,
      SharedPreferenceUtils sharedPreferenceUtils) {
    // Performs the same null check as get, so a module that returns null fails here too rather
    // than handing null to a caller.
    return Preconditions.checkNotNull(
        instance.dalvetraActivitiesView(
            adapter, progressDialog, responseInfoDialog, sharedPreferenceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
