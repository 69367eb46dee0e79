/*
 * Builds a ResourceModel by getting a WebService from its provider and passing it to
 * ResourceModule.resourceModel, then rejects a null result. In DaggerResourceComponent the web
 * service provider asks the AppComponent each time. This factory itself is wrapped in DoubleCheck,
 * so only one model is made per component.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.fragment.resource.mvp.ResourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ResourceModelFactory implements Factory<ResourceModel> {
  private final ResourceModule module;

  private final Provider<WebService> webserviceProvider;

  public ResourceModule_ResourceModelFactory(ResourceModule module,
      Provider<WebService> webserviceProvider) {
    this.module = module;
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public ResourceModel get() {
    // The web service is fetched before the module method runs. If the AppComponent returns null,
    // that failure carries its own message and the module is never called.
    return Preconditions.checkNotNull(module.resourceModel(webserviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceModule_ResourceModelFactory create(ResourceModule module,
      Provider<WebService> webserviceProvider) {
    return new ResourceModule_ResourceModelFactory(module, webserviceProvider);
  }

  /**
   * Proxies {@link ResourceModule#resourceModel(WebService)}.
   */
  public static ResourceModel proxyResourceModel(ResourceModule instance, WebService webservice) {
    return Preconditions.checkNotNull(instance.resourceModel(webservice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
