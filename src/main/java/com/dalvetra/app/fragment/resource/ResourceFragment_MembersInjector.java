/*
 * Sets a ResourceFragment's resourceView and resourcePresenter fields from two providers.
 * injectMembers takes one value from each provider and assigns the view before the presenter. The
 * static inject methods let a component set each field directly without creating this class.
 */
package com.dalvetra.app.fragment.resource;

import com.dalvetra.app.fragment.resource.mvp.ResourcePresenter;
import com.dalvetra.app.fragment.resource.mvp.ResourceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceFragment_MembersInjector implements MembersInjector<ResourceFragment> {
  private final Provider<ResourceView> resourceViewProvider;

  private final Provider<ResourcePresenter> resourcePresenterProvider;

  public ResourceFragment_MembersInjector(Provider<ResourceView> resourceViewProvider,
      Provider<ResourcePresenter> resourcePresenterProvider) {
    this.resourceViewProvider = resourceViewProvider;
    this.resourcePresenterProvider = resourcePresenterProvider;
  }

  public static MembersInjector<ResourceFragment> create(
      Provider<ResourceView> resourceViewProvider,
      Provider<ResourcePresenter> resourcePresenterProvider) {
    return new ResourceFragment_MembersInjector(resourceViewProvider, resourcePresenterProvider);
  }

  @Override
  public void injectMembers(ResourceFragment instance) {
    // get is called on every injection. Whether fragments share an instance therefore depends on
    // how the provider was built, for example whether it is a caching wrapper.
    injectResourceView(instance, resourceViewProvider.get());
    injectResourcePresenter(instance, resourcePresenterProvider.get());
  }

  /**
   * This writes the field directly, so the field must be reachable from this package.
   */
  public static void injectResourceView(ResourceFragment instance, ResourceView resourceView) {
    instance.resourceView = resourceView;
  }

  public static void injectResourcePresenter(ResourceFragment instance,
      ResourcePresenter resourcePresenter) {
    instance.resourcePresenter = resourcePresenter;
  }
}
