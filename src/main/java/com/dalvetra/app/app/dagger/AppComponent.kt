/*
 * Dagger graph built from the app, network and preference modules. MyApplication creates it once
 * with an AppModule wrapping the application, and callers pull the context, HTTP client, web
 * service and preferences helper through these four methods.
 */
package com.dalvetra.app.app.dagger

import android.content.Context
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.modules.AppModule
import com.dalvetra.app.app.dagger.modules.NetworkModule
import com.dalvetra.app.app.dagger.modules.SharedPreferenceModule
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AppModule::class, NetworkModule::class, SharedPreferenceModule::class])
interface AppComponent {
    fun context(): Context
    fun okHttpClient(): OkHttpClient
    fun webservice(): WebService
    fun sharedPreferenceUtils(): SharedPreferenceUtils
}
