/*
 * Supplies the OkHttpClient by resolving two providers, first the logging interceptor and then the
 * cache, and passing both to NetworkModule.okHttpClient. A null result fails with a
 * NullPointerException. Because get() resolves the cache provider, the first call also pulls in a
 * Context through the cache factory. create only stores the providers and does no work.
 */
package com.dalvetra.app.app.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private final Provider<Cache> cacheProvider;

    public NetworkModule_OkHttpClientFactory(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the interceptor is obtained before the cache.
        // Under the DoubleCheck wrappers from DaggerAppComponent, both are the single shared
        // instances.
        return Preconditions
                .checkNotNull(
                        module.okHttpClient(
                                httpLoggingInterceptorProvider.get(), cacheProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_OkHttpClientFactory create(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        return new NetworkModule_OkHttpClientFactory(
                module, httpLoggingInterceptorProvider, cacheProvider);
    }

    /** Proxies {@link NetworkModule#okHttpClient(HttpLoggingInterceptor, Cache)}. */
    public static OkHttpClient proxyOkHttpClient(
            NetworkModule instance,
            HttpLoggingInterceptor httpLoggingInterceptor,
            Cache cache) {
        // Unlike get(), this takes ready-made instances and touches no provider, so the caller
        // decides which interceptor and cache are used.
        return Preconditions
                .checkNotNull(
                        instance.okHttpClient(httpLoggingInterceptor, cache),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
