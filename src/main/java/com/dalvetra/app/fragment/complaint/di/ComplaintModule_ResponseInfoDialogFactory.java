/*
 * Wraps ComplaintModule.responseInfoDialog() as a Dagger Factory. get calls the module on every
 * invocation and rejects a null result with a NullPointerException.
 */
package com.dalvetra.app.fragment.complaint.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final ComplaintModule module;

  public ComplaintModule_ResponseInfoDialogFactory(ComplaintModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerComplaintComponent wraps the factory created here in DoubleCheck, so within one
   * component the module method runs once and its dialog is reused.
   */
  public static ComplaintModule_ResponseInfoDialogFactory create(ComplaintModule module) {
    return new ComplaintModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(ComplaintModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
