/*
 * Dagger factory that turns NetworkModule's retrofit method into a Provider<Retrofit>. It pulls
 * the OkHttpClient from its own provider first and rejects a null Retrofit.
 */
package com.dalvetra.app.app.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Resolves the client on every get(); the component wraps this in DoubleCheck, so one Retrofit is
 * built over the shared client.
 */
public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Held unresolved, so building the factory builds no client; the client is fetched only inside
     * get().
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_RetrofitFactory(
            NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before retrofit runs, so an exception while building the client
        // surfaces here before any Retrofit exists. A null Retrofit throws NullPointerException
        // with this message.
        return Preconditions
                .checkNotNull(
                        module.retrofit(okHttpClientProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only calls the constructor; the module and provider are stored as given.
     */
    public static NetworkModule_RetrofitFactory create(
            NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_RetrofitFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link NetworkModule#retrofit(OkHttpClient)}. */
    public static Retrofit proxyRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
        // Uses the client exactly as passed, with no provider lookup; the null check matches
        // get().
        return Preconditions
                .checkNotNull(
                        instance.retrofit(okHttpClient),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
