/*
 * Wraps ComplaintModule.complaintPresenter as a Dagger Factory. Providers for the view and model
 * are held and resolved inside get(). create builds the factory, and proxyComplaintPresenter calls
 * the module with a view and model already in hand. Whether get() receives the same view and model
 * that other bindings receive depends on how those providers are scoped, not on this class.
 */
package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.fragment.complaint.mvp.ComplaintModel;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintPresenter;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintModule_ComplaintPresenterFactory implements Factory<ComplaintPresenter> {
  private final ComplaintModule module;

  /**
   * Holding providers rather than instances defers creating the view and model until get() runs.
   */
  private final Provider<ComplaintView> complaintViewProvider;

  private final Provider<ComplaintModel> complaintModelProvider;

  public ComplaintModule_ComplaintPresenterFactory(ComplaintModule module, Provider<ComplaintView> complaintViewProvider, Provider<ComplaintModel> complaintModelProvider) {
    this.module = module;
    this.complaintViewProvider = complaintViewProvider;
    this.complaintModelProvider = complaintModelProvider;
  }

  /**
   * Resolves the view, then the model, before calling complaintPresenter. A null presenter throws
   * instead of being returned.
   */
  @Override
  public ComplaintPresenter get() {
    return Preconditions.checkNotNull(
        module.complaintPresenter(complaintViewProvider.get(), complaintModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplaintModule_ComplaintPresenterFactory create(ComplaintModule module, Provider<ComplaintView> complaintViewProvider, Provider<ComplaintModel> complaintModelProvider) {
    return new ComplaintModule_ComplaintPresenterFactory(module, complaintViewProvider, complaintModelProvider);
  }

  /**
   * Skips both providers: the caller supplies the view and model, and only the null check that
   * get() also does remains.
   */
  public static ComplaintPresenter proxyComplaintPresenter(ComplaintModule instance, ComplaintView complaintView, ComplaintModel complaintModel) {
    return Preconditions.checkNotNull(
        instance.complaintPresenter(complaintView, complaintModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
