/*
 * Supplies a ResponseInfoDialog by calling the module's no-argument responseInfoDialog method and
 * needs no other dependency. get() and the static proxy each call the module afresh and throw
 * NullPointerException if it returns null. The component wraps this factory in DoubleCheck, so
 * each component keeps one dialog.
 */
package com.dalvetra.app.activity.conferenceDetail.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceDetailModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final ConferenceDetailModule module;

  public ConferenceDetailModule_ResponseInfoDialogFactory(ConferenceDetailModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceDetailModule_ResponseInfoDialogFactory create(ConferenceDetailModule module) {
    return new ConferenceDetailModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link ConferenceDetailModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(ConferenceDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
