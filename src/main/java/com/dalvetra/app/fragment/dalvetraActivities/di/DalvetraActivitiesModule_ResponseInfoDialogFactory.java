/*
 * Exposes the module's responseInfoDialog method as a provider. get delegates on every call and
 * turns a null result into a NullPointerException with a fixed message; the static proxy does the
 * same for a module passed in.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalvetraActivitiesModule_ResponseInfoDialogFactory
    implements Factory<ResponseInfoDialog> {
  private final DalvetraActivitiesModule module;

  public DalvetraActivitiesModule_ResponseInfoDialogFactory(DalvetraActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // This factory keeps no instance, so without a caching wrapper each get may produce a
    // different dialog.
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DalvetraActivitiesModule_ResponseInfoDialogFactory create(DalvetraActivitiesModule module) {
    return new DalvetraActivitiesModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link DalvetraActivitiesModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(DalvetraActivitiesModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
