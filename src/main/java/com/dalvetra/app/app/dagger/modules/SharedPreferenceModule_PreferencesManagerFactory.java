/*
 * Supplies SharedPreferenceUtils by resolving a Context from the context provider and passing it
 * to SharedPreferenceModule.preferencesManager. A null result fails with a NullPointerException.
 * In DaggerAppComponent the same contextProvider also feeds the cache factory, so both receive one
 * Context instance. create only stores its arguments; the work happens in get(), or in
 * proxyPreferencesManager, which takes the Context directly.
 */
package com.dalvetra.app.app.dagger.modules;

import android.content.Context;

import com.dalvetra.app.appUtils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_PreferencesManagerFactory implements Factory<SharedPreferenceUtils> {
    private final SharedPreferenceModule module;

    private final Provider<Context> contextProvider;

    public SharedPreferenceModule_PreferencesManagerFactory(
            SharedPreferenceModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferenceUtils get() {
        // The Context is fetched on every call here. The single-instance guarantee lives in the
        // DoubleCheck wrapper, not in this factory.
        return Preconditions
                .checkNotNull(
                        module.preferencesManager(contextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferenceModule_PreferencesManagerFactory create(
            SharedPreferenceModule module,
            Provider<Context> contextProvider) {
        return new SharedPreferenceModule_PreferencesManagerFactory(module, contextProvider);
    }

    /** Proxies {@link SharedPreferenceModule#preferencesManager(Context)}. */
    public static SharedPreferenceUtils proxyPreferencesManager(
            SharedPreferenceModule instance,
            Context context) {
        return Preconditions
                .checkNotNull(
                        instance.preferencesManager(context),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
