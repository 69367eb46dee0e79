/*
 * Supplies a ProgressDialog by calling the module's no-argument progressDialog method and needs no
 * other dependency. get() and the static proxy each call the module afresh and throw
 * NullPointerException if it returns null. The component wraps this factory in DoubleCheck, so it
 * keeps a single dialog.
 */
package com.dalvetra.app.activity.conferenceDetail.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceDetailModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final ConferenceDetailModule module;

  public ConferenceDetailModule_ProgressDialogFactory(ConferenceDetailModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return Preconditions.checkNotNull(
        module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceDetailModule_ProgressDialogFactory create(ConferenceDetailModule module) {
    return new ConferenceDetailModule_ProgressDialogFactory(module);
  }

  /** Proxies {@link ConferenceDetailModule#progressDialog()}. */
  public static ProgressDialog proxyProgressDialog(ConferenceDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
