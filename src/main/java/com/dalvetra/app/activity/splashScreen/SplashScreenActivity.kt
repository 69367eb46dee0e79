/*
 * Entry activity for the splash screen. It builds a Dagger component from the app-wide component
 * and a module bound to this activity, injects the presenter and view, shows the view and forwards
 * its create and destroy events to the presenter.
 */
package com.dalvetra.app.activity.splashScreen

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.splashScreen.di.DaggerSplashScreenComponent
import com.dalvetra.app.activity.splashScreen.di.SplashScreenComponent
import com.dalvetra.app.activity.splashScreen.di.SplashScreenModule
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenPresenter
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenView
import com.dalvetra.app.app.MyApplication

import javax.inject.Inject

class SplashScreenActivity : AppCompatActivity() {
    @Inject
    lateinit var splashScreenPresenter: SplashScreenPresenter
    @Inject
    lateinit var splashScreenView: SplashScreenView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreenComponent: SplashScreenComponent = DaggerSplashScreenComponent.builder()
            .appComponent(MyApplication().get(this).appComponent())
            .splashScreenModule(SplashScreenModule(this))
            .build()
        // Must run before the lines below, because reading a lateinit field before injection
        // throws UninitializedPropertyAccessException.
        splashScreenComponent.inject(this)

        // The view was built during injection, so its no-title and fullscreen window requests were
        // made before content is set, as requestWindowFeature requires.
        setContentView(splashScreenView)
        splashScreenPresenter.onCreate()
    }
    override fun onDestroy() {
        super.onDestroy()
        splashScreenPresenter.onDestroy()
    }
}
