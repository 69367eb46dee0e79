/*
 * Builds the app's object graph. The Builder collects three modules, requiring AppModule and
 * defaulting the other two, and initialize then wires one provider per dependency. Each provider
 * is wrapped by DoubleCheck, so each value is created once per component on its first get() and
 * reused after that. The dependencies chain together: context feeds the cache and the preferences
 * helper; the logging interceptor and the cache feed the OkHttp client; the client feeds Retrofit;
 * Retrofit feeds the web service. The four accessors just call get() on the matching provider.
 */
package com.dalvetra.app.app.dagger;

import android.content.Context;

import com.dalvetra.app.api.WebService;
import com.dalvetra.app.app.dagger.modules.AppModule;
import com.dalvetra.app.app.dagger.modules.AppModule_ContextFactory;
import com.dalvetra.app.app.dagger.modules.NetworkModule;
import com.dalvetra.app.app.dagger.modules.NetworkModule_CacheFactory;
import com.dalvetra.app.app.dagger.modules.NetworkModule_HttpLoggingInterceptorFactory;
import com.dalvetra.app.app.dagger.modules.NetworkModule_OkHttpClientFactory;
import com.dalvetra.app.app.dagger.modules.NetworkModule_RetrofitFactory;
import com.dalvetra.app.app.dagger.modules.NetworkModule_WebserviceFactory;
import com.dalvetra.app.app.dagger.modules.SharedPreferenceModule;
import com.dalvetra.app.app.dagger.modules.SharedPreferenceModule_PreferencesManagerFactory;
import com.dalvetra.app.appUtils.SharedPreferenceUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

    private Provider<Context> contextProvider;

    private Provider<Cache> cacheProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<WebService> webserviceProvider;

    private Provider<SharedPreferenceUtils> preferencesManagerProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each factory receives provider fields assigned on earlier lines.
     * contextProvider must be set before the cache and preferences lines, and okHttpClientProvider
     * before the Retrofit line; a provider read before assignment would still be null. No object
     * is built in this method; building waits for the first get().
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(builder.appModule));
        this.httpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_HttpLoggingInterceptorFactory.create(builder.networkModule));
        this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(builder.networkModule, contextProvider));
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(builder.networkModule, httpLoggingInterceptorProvider, cacheProvider));
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_RetrofitFactory.create(builder.networkModule, okHttpClientProvider));
        this.webserviceProvider = DoubleCheck.provider(NetworkModule_WebserviceFactory.create(builder.networkModule, retrofitProvider));
        this.preferencesManagerProvider = DoubleCheck.provider(SharedPreferenceModule_PreferencesManagerFactory.create(builder.sharedPreferenceModule, contextProvider));
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        // The first call builds the context, interceptor and cache, then the client. Later calls
        // return that same client instance.
        return okHttpClientProvider.get();
    }

    @Override
    public WebService webservice() {
        // The first call builds the whole network chain, from the context down to the web service.
        // Later calls reuse the stored result.
        return webserviceProvider.get();
    }

    @Override
    public SharedPreferenceUtils sharedPreferenceUtils() {
        return preferencesManagerProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private SharedPreferenceModule sharedPreferenceModule;

        private Builder() {}

        /**
         * Throws IllegalStateException when appModule was never set. The other two modules fall
         * back to new instances created with no arguments.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (sharedPreferenceModule == null) {
                this.sharedPreferenceModule = new SharedPreferenceModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull makes a null argument fail at once with a
            // NullPointerException, rather than later at build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder sharedPreferenceModule(SharedPreferenceModule sharedPreferenceModule) {
            this.sharedPreferenceModule = Preconditions.checkNotNull(sharedPreferenceModule);
            return this;
        }
    }
}
