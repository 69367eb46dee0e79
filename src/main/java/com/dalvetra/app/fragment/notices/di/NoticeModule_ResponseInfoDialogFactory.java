/*
 * Supplies a ResponseInfoDialog from NoticeModule.responseInfoDialog. get asks the module each
 * time and keeps nothing, so the component's DoubleCheck wrapper is what makes later requests
 * return the first dialog. A null from the module throws NullPointerException with the message
 * shown.
 */
package com.dalvetra.app.fragment.notices.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final NoticeModule module;

  public NoticeModule_ResponseInfoDialogFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(
        module.responseInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ResponseInfoDialogFactory create(NoticeModule module) {
    return new NoticeModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link NoticeModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(NoticeModule instance) {
    // Same null rule as get, for callers that already hold the module.
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
