/*
 * Supplies a ResponseInfoDialog by calling the module's responseInfoDialog method and rejecting a
 * null result with NullPointerException. The instance get and the static proxy make the same call:
 * get uses the module held since create, while the proxy takes the module as an argument.
 */
package com.dalvetra.app.activity.splashScreen.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenModule_ResponseInfoDialogFactory
    implements Factory<ResponseInfoDialog> {
  private final SplashScreenModule module;

  public SplashScreenModule_ResponseInfoDialogFactory(SplashScreenModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module again; reuse of a single dialog comes only from the DoubleCheck
   * wrapper the component puts around this factory.
   */
  @Override
  public ResponseInfoDialog get() {
    return Preconditions.checkNotNull(
        module.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashScreenModule_ResponseInfoDialogFactory create(SplashScreenModule module) {
    return new SplashScreenModule_ResponseInfoDialogFactory(module);
  }

  /** Proxies {@link SplashScreenModule#responseInfoDialog()}. */
  public static ResponseInfoDialog proxyResponseInfoDialog(SplashScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.responseInfoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
