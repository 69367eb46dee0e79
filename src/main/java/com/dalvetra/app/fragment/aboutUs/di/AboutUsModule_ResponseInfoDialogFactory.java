/*
 * Provides ResponseInfoDialog objects from the module's no-argument responseInfoDialog method,
 * refusing a null result with a NullPointerException.
 */
package com.dalvetra.app.fragment.aboutUs.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final AboutUsModule module;

  public AboutUsModule_ResponseInfoDialogFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // Nothing is cached here: every get() calls the module afresh, so sharing one dialog relies on
    // the caching provider the component wraps around this factory.
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ResponseInfoDialogFactory create(AboutUsModule module) {
    return new AboutUsModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link AboutUsModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(AboutUsModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
