package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.complaint.mvp.ComplaintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintModule_LocationModelFactory implements Factory<ComplaintModel> {
  private final ComplaintModule module;

  private final Provider<WebService> webServiceProvider;

  public ComplaintModule_LocationModelFactory(ComplaintModule module, Provider<WebService> webServiceProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Asks the provider for a WebService on every call. A null from locationModel is rejected here
   * with this message.
   */
  @Override
  public ComplaintModel get() {
    return Preconditions.checkNotNull(
        module.locationModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplaintModule_LocationModelFactory create(ComplaintModule module, Provider<WebService> webServiceProvider) {
    return new ComplaintModule_LocationModelFactory(module, webServiceProvider);
  }

  /**
   * Used by callers that already hold a WebService; it applies the same null check.
   */
  public static ComplaintModel proxyLocationModel(ComplaintModule instance, WebService webService) {
    return Preconditions.checkNotNull(
        instance.locationModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
