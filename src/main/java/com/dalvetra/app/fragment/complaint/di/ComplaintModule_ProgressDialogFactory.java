/*
 * Supplies ComplaintModule.progressDialog() as a Dagger Factory and fails with a
 * NullPointerException carrying the message below if the module returns null.
 */
package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final ComplaintModule module;

  public ComplaintModule_ProgressDialogFactory(ComplaintModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComplaintModule_ProgressDialogFactory create(ComplaintModule module) {
    return new ComplaintModule_ProgressDialogFactory(module);
  }

  /**
   * Static form of get for callers that hold a module but no factory; like get, it calls the
   * module each time with no caching.
   */
  public static ProgressDialog proxyProgressDialog(ComplaintModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
