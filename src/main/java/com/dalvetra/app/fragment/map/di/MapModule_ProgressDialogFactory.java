/*
 * Supplies ProgressDialog objects from MapModule.progressDialog(), which takes no inputs. get()
 * and the static proxyProgressDialog both call the module and turn a null result into a
 * NullPointerException. The factory keeps no object, so each call reaches the module again.
 */
package com.dalvetra.app.fragment.map.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final MapModule module;

  public MapModule_ProgressDialogFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapModule_ProgressDialogFactory create(MapModule module) {
    return new MapModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(MapModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
