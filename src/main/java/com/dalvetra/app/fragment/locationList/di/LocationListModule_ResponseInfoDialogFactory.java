/*
 * Supplies the ResponseInfoDialog that LocationListModule provides. get calls the module each
 * time, and DaggerLocationListComponent wraps this factory in DoubleCheck so one dialog is shared
 * with the view. proxyResponseInfoDialog calls a given module directly.
 */
package com.dalvetra.app.fragment.locationList.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationListModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final LocationListModule module;

  public LocationListModule_ResponseInfoDialogFactory(LocationListModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // A null dialog from the module fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationListModule_ResponseInfoDialogFactory create(LocationListModule module) {
    return new LocationListModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(LocationListModule instance) {
    // Applies the same null check as get to a module passed in by the caller.
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
