package com.dalvetra.app.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.dalvetra.app.R
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.app.dagger.DaggerAppComponent
import com.dalvetra.app.app.dagger.modules.AppModule
import com.downloader.PRDownloader

/**
 * Callers create a throw-away instance and ask it for the running application, which holds the one
 * AppComponent.
 */
class MyApplication : Application() {
    private var appComponent: AppComponent? = null

    override fun onCreate() {
        super.onCreate()
        PRDownloader.initialize(this)
        // Push notifications are posted on this channel (see NotificationUtils).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel("channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
    }

    operator fun get(context: Context): MyApplication = context.applicationContext as MyApplication

    fun appComponent(): AppComponent {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        }
        return appComponent!!
    }
}
