/*
 * Supplies a ResponseInfoDialog by calling ResourceModule.responseInfoDialog, which takes no
 * inputs, and throws if it returns null. The component caches this factory through DoubleCheck, so
 * the ResourceView receives one dialog per component. proxyResponseInfoDialog runs the same
 * checked call on a module instance passed in.
 */
package com.dalvetra.app.fragment.resource.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final ResourceModule module;

  public ResourceModule_ResponseInfoDialogFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // The message string becomes the text of the NullPointerException thrown when the module
    // returns null.
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceModule_ResponseInfoDialogFactory create(ResourceModule module) {
    return new ResourceModule_ResponseInfoDialogFactory(module);
  }

  /**
   * Proxies {@link ResourceModule#responseInfoDialog()}.
   */
  public static ResponseInfoDialog proxyResponseInfoDialog(ResourceModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
