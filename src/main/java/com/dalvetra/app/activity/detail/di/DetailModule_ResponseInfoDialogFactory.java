/*
 * Supplies a ResponseInfoDialog by calling DetailModule.responseInfoDialog with no inputs. Each
 * get calls the module again, and a null result raises a NullPointerException with the stated
 * message. proxyResponseInfoDialog does the same for a module instance passed in directly. One
 * shared dialog per component comes from DaggerDetailComponent wrapping this factory in
 * DoubleCheck.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ResponseInfoDialogFactory
    implements Factory<ResponseInfoDialog> {
  private final DetailModule module;

  public DetailModule_ResponseInfoDialogFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ResponseInfoDialogFactory create(DetailModule module) {
    return new DetailModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
