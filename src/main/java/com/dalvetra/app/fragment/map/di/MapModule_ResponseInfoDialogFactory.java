/*
 * Supplies ResponseInfoDialog objects from MapModule.responseInfoDialog(), which has no
 * dependencies. get() uses the module stored at creation, while proxyResponseInfoDialog takes a
 * module as an argument. Both call the module afresh each time and throw NullPointerException with
 * the shown message if it returns null.
 */
package com.dalvetra.app.fragment.map.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final MapModule module;

  public MapModule_ResponseInfoDialogFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_ResponseInfoDialogFactory create(MapModule module) {
    return new MapModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(MapModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
