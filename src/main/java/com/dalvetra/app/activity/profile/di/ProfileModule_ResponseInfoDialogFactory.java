/*
 * Supplies a ResponseInfoDialog from ProfileModule.responseInfoDialog() to Dagger. It mirrors the
 * login factory of the same name but is bound to ProfileModule.
 */
package com.dalvetra.app.activity.profile.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
  private final ProfileModule module;

  public ProfileModule_ResponseInfoDialogFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ResponseInfoDialog get() {
    // Returns whatever the module builds on each call, and in DaggerProfileComponent this factory
    // sits behind DoubleCheck, so the view receives one shared dialog instance.
    return Preconditions.checkNotNull(module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ResponseInfoDialogFactory create(ProfileModule module) {
    return new ProfileModule_ResponseInfoDialogFactory(module);
  }

  public static ResponseInfoDialog proxyResponseInfoDialog(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
