/*
 * Dagger factory that produces a ComplaintView by handing the module's complaintView a progress
 * dialog, a response dialog and the preferences helper, in the same order as the view's
 * constructor after its activity. The view later reads the tourist id, latitude, longitude and
 * office SMS number through that preferences helper.
 */
package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintModule_ComplaintViewFactory implements Factory<ComplaintView> {
  /**
   * Module and providers are kept as given; none of the providers is asked for anything until
   * get().
   */
  private final ComplaintModule module;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  /**
   * Only stores references, so building the factory creates no dialog and touches no preferences.
   */
  public ComplaintModule_ComplaintViewFactory(ComplaintModule module, Provider<ProgressDialog> progressDialogProvider, Provider<ResponseInfoDialog> responseInfoDialogProvider, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  /**
   * Resolves the progress dialog, response dialog and preference utils in argument order on every
   * call. Whether those objects are shared depends on each provider, not on this factory.
   */
  @Override
  public ComplaintView get() {
    // If any provider throws, complaintView never runs. A null view throws NullPointerException
    // with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.complaintView(progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, so each call gives a separate factory holding the same provider
   * references.
   */
  public static ComplaintModule_ComplaintViewFactory create(ComplaintModule module, Provider<ProgressDialog> progressDialogProvider, Provider<ResponseInfoDialog> responseInfoDialogProvider, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new ComplaintModule_ComplaintViewFactory(module, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers, but still rejects a null view from
   * complaintView.
   */
  public static ComplaintView proxyComplaintView(ComplaintModule instance, ProgressDialog progressDialog, ResponseInfoDialog responseInfoDialog, SharedPreferenceUtils sharedPreferenceUtils) {
    return Preconditions.checkNotNull(
        instance.complaintView(progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
