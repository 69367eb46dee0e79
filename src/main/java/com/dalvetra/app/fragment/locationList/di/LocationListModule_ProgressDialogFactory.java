/*
 * Supplies the ProgressDialog that LocationListModule provides. get calls the module each time,
 * and DaggerLocationListComponent wraps this factory in DoubleCheck so the view receives one
 * dialog. proxyProgressDialog calls a given module directly.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationListModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final LocationListModule module;

  public LocationListModule_ProgressDialogFactory(LocationListModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // A null dialog from the module fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationListModule_ProgressDialogFactory create(LocationListModule module) {
    return new LocationListModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(LocationListModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
