/*
 * Hands Dagger a ProgressDialog taken from ProfileModule.progressDialog(), either through get() on
 * an instance or through the static proxy, and a null result raises an exception with the message
 * shown.
 */
package com.dalvetra.app.activity.profile.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final ProfileModule module;

  public ProfileModule_ProgressDialogFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    // Nothing is cached here, since each get() calls the module again, and DaggerProfileComponent
    // adds DoubleCheck to keep one dialog per component.
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileModule_ProgressDialogFactory create(ProfileModule module) {
    return new ProfileModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
