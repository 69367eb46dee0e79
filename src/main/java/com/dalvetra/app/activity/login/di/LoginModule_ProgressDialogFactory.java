/*
 * Produces a ProgressDialog by calling the no-argument LoginModule.progressDialog, and throws a
 * NullPointerException with the @Provides message if it returns null.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProgressDialogFactory implements Factory<ProgressDialog> {
  private final LoginModule module;

  public LoginModule_ProgressDialogFactory(LoginModule module) {

    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    

    // There is no caching here: each get() calls the module again. Getting one shared dialog per
    // component relies on the DoubleCheck wrapper that DaggerLoginComponent adds.
    return Preconditions.checkNotNull(module.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProgressDialogFactory create(LoginModule module) {
    return new LoginModule_ProgressDialogFactory(module);
  }

  public static ProgressDialog proxyProgressDialog(LoginModule instance) {
    return Preconditions.checkNotNull(instance.progressDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
