/*
 * Produces a ResourceView from four dependencies: an adapter, a progress dialog, a response info
 * dialog and the shared preference utilities. Each is resolved from its provider and passed to
 * ResourceModule.resourceView in that order. The component gives cached providers for the first
 * three and an AppComponent lookup for the preferences, so each view holds one adapter and one of
 * each dialog per component. A null result from the module throws, and so does a null preferences
 * object from the AppComponent.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;
import com.dalvetra.app.dialog.progressDialog.ProgressDialog;
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;
import com.dalvetra.app.fragment.resource.mvp.ResourceAdapter;
import com.dalvetra.app.fragment.resource.mvp.ResourceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ResourceViewFactory implements Factory<ResourceView> {
  private final ResourceModule module;

  private final Provider<ResourceAdapter> resourceAdapterProvider;

  private final Provider<ProgressDialog> progressDialogProvider;

  private final Provider<ResponseInfoDialog> responseInfoDialogProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  /**
   * The constructor only stores the providers and does not call them. Nothing is resolved until
   * get runs.
   */
  public ResourceModule_ResourceViewFactory(ResourceModule module,
      Provider<ResourceAdapter> resourceAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.resourceAdapterProvider = resourceAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.responseInfoDialogProvider = responseInfoDialogProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public ResourceView get() {
    // Arguments are evaluated left to right: adapter, progress dialog, response info dialog, then
    // preferences. A cached provider builds its value on its first get, so this call is where
    // those objects are first created when the view is requested.
    return Preconditions.checkNotNull(module.resourceView(resourceAdapterProvider.get(), progressDialogProvider.get(), responseInfoDialogProvider.get(), sharedPreferenceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceModule_ResourceViewFactory create(ResourceModule module,
      Provider<ResourceAdapter> resourceAdapterProvider,
      Provider<ProgressDialog> progressDialogProvider,
      Provider<ResponseInfoDialog> responseInfoDialogProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new ResourceModule_ResourceViewFactory(module, resourceAdapterProvider, progressDialogProvider, responseInfoDialogProvider, sharedPreferenceUtilsProvider);
  }

  /**
   * Proxies {@link ResourceModule#resourceView(ResourceAdapter,ProgressDialog,ResponseInfoDialog,SharedPreferenceUtils)}.
   */
  public static ResourceView proxyResourceView(ResourceModule instance,
      ResourceAdapter resourceAdapter, ProgressDialog progressDialog,
      ResponseInfoDialog responseInfoDialog, SharedPreferenceUtils sharedPreferenceUtils) {
    // Arguments must be given in the module method's order: adapter, progress dialog, response
    // info dialog, then preferences. These values come straight from the caller, not from
    // providers.
    return Preconditions.checkNotNull(instance.resourceView(resourceAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
