/*
 * Sets the complaintView and complaintPresenter fields of a ComplaintFragment from two Dagger
 * providers. injectMembers pulls one value from each provider per call and passes it to the static
 * setters. DaggerComplaintComponent also calls those setters directly, without building an
 * injector.
 */
package com.dalvetra.app.fragment.complaint;

import com.dalvetra.app.fragment.complaint.mvp.ComplaintPresenter;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintFragment_MembersInjector implements MembersInjector<ComplaintFragment> {
  private final Provider<ComplaintView> complaintViewProvider;

  private final Provider<ComplaintPresenter> complaintPresenterProvider;

  public ComplaintFragment_MembersInjector(Provider<ComplaintView> complaintViewProvider, Provider<ComplaintPresenter> complaintPresenterProvider) {
    this.complaintViewProvider = complaintViewProvider;
    this.complaintPresenterProvider = complaintPresenterProvider;
  }

  public static MembersInjector<ComplaintFragment> create(Provider<ComplaintView> complaintViewProvider, Provider<ComplaintPresenter> complaintPresenterProvider) {
    return new ComplaintFragment_MembersInjector(complaintViewProvider, complaintPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintFragment instance) {
    // The view is assigned before the presenter. Each provider gets a fresh get() for every
    // fragment injected, so whether the same objects repeat depends on the providers passed in.
    injectComplaintView(instance, complaintViewProvider.get());
    injectComplaintPresenter(instance, complaintPresenterProvider.get());
  }

  public static void injectComplaintView(ComplaintFragment instance, ComplaintView complaintView) {
    instance.complaintView = complaintView;
  }

  public static void injectComplaintPresenter(ComplaintFragment instance, ComplaintPresenter complaintPresenter) {
    instance.complaintPresenter = complaintPresenter;
  }
}
