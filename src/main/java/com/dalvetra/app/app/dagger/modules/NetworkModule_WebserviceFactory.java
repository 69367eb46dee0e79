/*
 * Supplies the WebService by resolving the Retrofit provider and passing the Retrofit instance to
 * NetworkModule.webservice. A null result fails with a NullPointerException. Resolving Retrofit in
 * turn resolves the OkHttp client, so the first get() through DaggerAppComponent builds the whole
 * network chain. proxyWebservice applies the same null check to a Retrofit passed in directly.
 */
package com.dalvetra.app.app.dagger.modules;

import com.dalvetra.app.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_WebserviceFactory implements Factory<WebService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_WebserviceFactory(
            NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WebService get() {
        // Each bare call asks the module for a new value. Reuse comes only from the DoubleCheck
        // wrapper around this factory.
        return Preconditions
                .checkNotNull(
                        module.webservice(retrofitProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_WebserviceFactory create(
            NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_WebserviceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#webservice(Retrofit)}.
     */
    public static WebService proxyWebservice(NetworkModule instance, Retrofit retrofit) {
        return Preconditions
                .checkNotNull(
                        instance.webservice(retrofit),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
