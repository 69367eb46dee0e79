/*
 * Builds the HTTP stack in dependency order. A disk cache and a logging interceptor go into the
 * OkHttpClient, the client goes into Retrofit, and Retrofit creates the WebService implementation.
 * The Context for the cache directory comes from AppModule.
 */
package com.dalvetra.app.app.dagger.modules

import android.content.Context
import com.dalvetra.app.api.ApiConstants
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

@Module
class NetworkModule {

    /**
     * The cache lives in a subfolder named by HTTP_DIR_CACHE inside context.cacheDir. CACHE_SIZE
     * is widened to Long because OkHttp's Cache takes its maximum size in bytes as a long.
     */
    @Provides
    fun cache(context: Context): Cache = Cache(File(context.cacheDir, ApiConstants.HTTP_DIR_CACHE), ApiConstants.CACHE_SIZE.toLong())

    /**
     * BASIC logs only the request and response lines, without headers or bodies.
     */
    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    fun okHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, cache: Cache): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).cache(cache).build()

    /**
     * The base URL is ApiUrls.BASE_URL unless the system property "api.base.url" points elsewhere.
     */
    @Provides
    fun retrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: ApiUrls.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * retrofit.create returns a proxy, so each WebService call runs through the client, the Gson
     * converter and the RxJava2 adapter set above.
     */
    @Provides
    fun webservice(retrofit: Retrofit): WebService = retrofit.create(WebService::class.java)
}
