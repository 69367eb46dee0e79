/*
 * Supplies a ProgressDialog from NoticeModule.progressDialog. get calls the module on every
 * request, so one shared dialog per component relies on the DoubleCheck wrapper the component
 * adds. A null from the module throws NullPointerException with the message shown.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final NoticeModule module;

  public NoticeModule_ProgressDialogFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProgressDialogFactory create(NoticeModule module) {
    return new NoticeModule_ProgressDialogFactory(module);
  }

  /** Proxies {@link NoticeModule#progressDialog()}. */
  public static ProgressDialog proxyProgressDialog(NoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
