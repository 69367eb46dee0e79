/*
 * Supplies the ProgressDialog returned by ConferenceModule.progressDialog. It throws a
 * NullPointerException if that method returns null.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final ConferenceModule module;

  public ConferenceModule_ProgressDialogFactory(ConferenceModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // Calls the module on every get. DaggerConferenceComponent caches this factory with
    // DoubleCheck, so the view receives a single dialog per component.
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceModule_ProgressDialogFactory create(ConferenceModule module) {
    return new ConferenceModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(ConferenceModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
