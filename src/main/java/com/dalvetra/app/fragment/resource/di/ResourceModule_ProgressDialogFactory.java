/*
 * Supplies a ProgressDialog by calling ResourceModule.progressDialog and throws if the result is
 * null. get serves the component's provider chain. proxyProgressDialog lets a caller run the same
 * checked call on a module instance it passes in.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final ResourceModule module;

  public ResourceModule_ProgressDialogFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // The module method runs again on every get. Any caching comes from a wrapper such as
    // DoubleCheck in the component.
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceModule_ProgressDialogFactory create(ResourceModule module) {
    return new ResourceModule_ProgressDialogFactory(module);
  }

  /**
   * Proxies {@link ResourceModule#progressDialog()}.
   */
  public static ProgressDialog proxyProgressDialog(ResourceModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
