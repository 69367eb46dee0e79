package com.dalvetra.app.app

import android.app.Application
import android.content.Context
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.app.dagger.DaggerAppComponent
import com.dalvetra.app.app.dagger.modules.AppModule

/**
 * Callers create a throw-away instance and ask it for the running application, which holds the one
 * AppComponent.
 */
class MyApplication : Application() {
    private var appComponent: AppComponent? = null

    operator fun get(context: Context): MyApplication = context.applicationContext as MyApplication

    fun appComponent(): AppComponent {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        }
        return appComponent!!
    }
}
