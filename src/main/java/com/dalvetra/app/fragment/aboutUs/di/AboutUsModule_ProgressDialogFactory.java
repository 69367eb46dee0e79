/*
 * Provides ProgressDialog objects by calling the module's no-argument progressDialog method and
 * throwing a NullPointerException if it returns null.
 */
package com.dalvetra.app.fragment.aboutUs.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final AboutUsModule module;

  public AboutUsModule_ProgressDialogFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // Each call asks the module again; whether callers share one dialog depends on the provider
    // wrapping this factory, such as the DoubleCheck in the component.
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProgressDialogFactory create(AboutUsModule module) {
    return new AboutUsModule_ProgressDialogFactory(module);
  }

  /** Proxies {@link AboutUsModule#progressDialog()}. */
  public static ProgressDialog proxyProgressDialog(AboutUsModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
