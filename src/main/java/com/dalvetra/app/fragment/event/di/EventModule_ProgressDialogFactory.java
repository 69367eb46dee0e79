/*
 * Supplies the ProgressDialog that EventModule provides. create wraps a module in a factory, and
 * get calls the module's progressDialog method on every request. proxyProgressDialog makes the
 * same call on a given module without needing a factory instance.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final EventModule module;

  public EventModule_ProgressDialogFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being handed on.
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_ProgressDialogFactory create(EventModule module) {
    return new EventModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(EventModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
