/*
 * Supplies the ResponseInfoDialog returned by ConferenceModule.responseInfoDialog. A null return
 * is turned into a NullPointerException with the message shown.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final ConferenceModule module;

  public ConferenceModule_ResponseInfoDialogFactory(ConferenceModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // Calls the module on every get. DaggerConferenceComponent wraps this factory in DoubleCheck,
    // so only the first call reaches the module for a given component.
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceModule_ResponseInfoDialogFactory create(ConferenceModule module) {
    return new ConferenceModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(ConferenceModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
