/*
 * Wraps the module's progressDialog method as a provider. get asks the module on each call and
 * throws if the result is null; the proxy applies the same check to a given module instance.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvetraActivitiesModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final DalvetraActivitiesModule module;

  public DalvetraActivitiesModule_ProgressDialogFactory(DalvetraActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // Reuse within one component comes from the DoubleCheck wrapper in the component, not from
    // this factory.
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DalvetraActivitiesModule_ProgressDialogFactory create(DalvetraActivitiesModule module) {
    return new DalvetraActivitiesModule_ProgressDialogFactory(module);
  }

  /** Proxies {@link DalvetraActivitiesModule#progressDialog()}. */
  public static ProgressDialog proxyProgressDialog(DalvetraActivitiesModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
