/*
 * Supplies an OkHttp Cache by passing the Context from the context provider to
 * NetworkModule.cache. A null result fails with a NullPointerException. get() resolves the context
 * each time it is called; DaggerAppComponent wraps this factory in DoubleCheck, so the cache is
 * made only once. proxyCache runs the same call and null check for a caller that already holds a
 * Context.
 */
package com.dalvetra.app.app.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModule_CacheFactory(
            NetworkModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        return Preconditions
                .checkNotNull(
                        module.cache(contextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_CacheFactory create(
            NetworkModule module,
            Provider<Context> contextProvider) {
        return new NetworkModule_CacheFactory(module, contextProvider);
    }

    /**
     * Proxies {@link NetworkModule#cache(Context)}.
     */
    public static Cache proxyCache(NetworkModule instance, Context context) {
        return Preconditions
                .checkNotNull(
                        instance.cache(context),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
