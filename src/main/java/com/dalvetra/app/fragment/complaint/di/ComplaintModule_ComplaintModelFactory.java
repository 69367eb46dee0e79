/*
 * Wraps ComplaintModule.complaintModel as a Dagger Factory. get() draws a WebService from the
 * provider and calls the module, create builds the factory from a module and provider, and
 * proxyComplaintModel calls the module directly with a WebService already in hand.
 */
package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintModule_ComplaintModelFactory implements Factory<ComplaintModel> {
  private final ComplaintModule module;

  /**
   * A provider is kept instead of a WebService, so the lookup happens only when get() runs, not
   * when the factory is built.
   */
  private final Provider<WebService> webServiceProvider;

  public ComplaintModule_ComplaintModelFactory(ComplaintModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Asks the provider for a WebService on every call. A null from complaintModel is rejected here
   * with this message.
   */
  @Override
  public ComplaintModel get() {
    return Preconditions.checkNotNull(
        module.complaintModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplaintModule_ComplaintModelFactory create(ComplaintModule module, Provider<WebService> webServiceProvider) {
    return new ComplaintModule_ComplaintModelFactory(module, webServiceProvider);
  }

  /**
   * Same null check as get(), but no provider is involved.
   */
  public static ComplaintModel proxyComplaintModel(ComplaintModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.complaintModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
