/*
 * Supplies a ResourceAdapter from ResourceModule.resourceAdapter and throws a NullPointerException
 * if the module returns null. The component wraps this factory in a caching provider.
 * proxyResourceAdapter performs the same call and check on a module instance passed in.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.fragment.resource.mvp.ResourceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceModule_ResourceAdapterFactory implements Factory<ResourceAdapter> {
  private final ResourceModule module;

  public ResourceModule_ResourceAdapterFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public ResourceAdapter get() {
    // The module method takes no arguments, so this factory has no providers to resolve before
    // calling it.
    return Preconditions.checkNotNull(module.resourceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceModule_ResourceAdapterFactory create(ResourceModule module) {
    return new ResourceModule_ResourceAdapterFactory(module);
  }

  /**
   * Proxies {@link ResourceModule#resourceAdapter()}.
   */
  public static ResourceAdapter proxyResourceAdapter(ResourceModule instance) {
    return Preconditions.checkNotNull(instance.resourceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
