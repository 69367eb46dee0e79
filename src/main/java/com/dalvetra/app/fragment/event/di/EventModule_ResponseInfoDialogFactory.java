/*
 * Supplies the ResponseInfoDialog that EventModule provides. get asks the module for a dialog on
 * each call, with no caching of its own. proxyResponseInfoDialog gives the same result straight
 * from a module instance.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final EventModule module;

  public EventModule_ResponseInfoDialogFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_ResponseInfoDialogFactory create(EventModule module) {
    return new EventModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(EventModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
