/*
 * Produces a ResourcePresenter from a ResourceView and a ResourceModel. Each comes from its own
 * provider and is passed to ResourceModule.resourcePresenter, whose result must not be null. In
 * the component both providers are cached, so the presenter gets the same view and model instances
 * that are injected into the fragment.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.fragment.resource.mvp.ResourceModel;
import com.dalvetra.app.fragment.resource.mvp.ResourcePresenter;
import com.dalvetra.app.fragment.resource.mvp.ResourceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ResourcePresenterFactory implements Factory<ResourcePresenter> {
  private final ResourceModule module;

  private final Provider<ResourceView> resourceViewProvider;

  private final Provider<ResourceModel> resourceModelProvider;

  public ResourceModule_ResourcePresenterFactory(ResourceModule module,
      Provider<ResourceView> resourceViewProvider, Provider<ResourceModel> resourceModelProvider) {
    this.module = module;
    this.resourceViewProvider = resourceViewProvider;
    this.resourceModelProvider = resourceModelProvider;
  }

  @Override
  public ResourcePresenter get() {
    // Arguments are evaluated left to right, so the view is resolved before the model. If both
    // would fail, the error from the view is the one that surfaces.
    return Preconditions.checkNotNull(module.resourcePresenter(resourceViewProvider.get(), resourceModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceModule_ResourcePresenterFactory create(ResourceModule module,
      Provider<ResourceView> resourceViewProvider, Provider<ResourceModel> resourceModelProvider) {
    return new ResourceModule_ResourcePresenterFactory(module, resourceViewProvider, resourceModelProvider);
  }

  /**
   * Proxies {@link ResourceModule#resourcePresenter(ResourceView,ResourceModel)}.
   */
  public static ResourcePresenter proxyResourcePresenter(ResourceModule instance,
      ResourceView view, ResourceModel model) {
    // Unlike get, this does not use any provider. The caller decides where the view and model come
    // from.
    return Preconditions.checkNotNull(instance.resourcePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
