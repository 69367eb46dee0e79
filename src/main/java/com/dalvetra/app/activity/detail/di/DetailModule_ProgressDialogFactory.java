/*
 * Supplies a ProgressDialog by calling DetailModule.progressDialog with no inputs. Each get calls
 * the module again, and a null result raises a NullPointerException with the stated message.
 * proxyProgressDialog applies the same rule to a module passed in directly. The single shared
 * dialog comes from the caller's DoubleCheck wrapper.
 */
package com.dalvetra.app.activity.detail.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final DetailModule module;

  public DetailModule_ProgressDialogFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProgressDialogFactory create(DetailModule module) {
    return new DetailModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
