/*
 * Supplies an HttpLoggingInterceptor by calling NetworkModule.httpLoggingInterceptor, which takes
 * no inputs. A null result fails with a NullPointerException. get() calls the module on every use;
 * keeping a single instance is left to the DoubleCheck wrapper in DaggerAppComponent. The static
 * proxy runs the same call and null check on a module instance that is passed in.
 */
package com.dalvetra.app.app.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_HttpLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions
                .checkNotNull(
                        module.httpLoggingInterceptor(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_HttpLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_HttpLoggingInterceptorFactory(module);
    }

    /** Proxies {@link NetworkModule#httpLoggingInterceptor()}. */
    public static HttpLoggingInterceptor proxyHttpLoggingInterceptor(NetworkModule instance) {
        return Preconditions
                .checkNotNull(
                        instance.httpLoggingInterceptor(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
