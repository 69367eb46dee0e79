/*
 * Produces a LoginModel by passing a WebService from its Provider into LoginModule.loginModel and
 * rejecting null results. The static proxy does the same with a WebService given directly.
 */
package com.dalvetra.app.activity.login.di;

import com.dalvetra.app.activity.login.mvp.LoginModel;
import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_LoginModelFactory implements Factory<LoginModel> {
  private final LoginModule module;

  private final Provider<WebService> webServiceProvider;

  public LoginModule_LoginModelFactory(LoginModule module, Provider<WebService> webServiceProvider) {

    this.module = module;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LoginModel get() {
    

    // When DaggerLoginComponent builds this factory, the WebService Provider is an uncached
    // AppComponent lookup. The DoubleCheck wrapped around this factory is what keeps it to one
    // model and one lookup per component.
    return Preconditions.checkNotNull(module.loginModel(webServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_LoginModelFactory create(LoginModule module,
      Provider<WebService> webServiceProvider) {
    return new LoginModule_LoginModelFactory(module, webServiceProvider);
  }

  public static LoginModel proxyLoginModel(LoginModule instance, WebService webService) {
    return Preconditions.checkNotNull(instance.loginModel(webService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
