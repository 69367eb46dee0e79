/*
 * A Dagger component with the AppActivity scope that takes shared bindings from AppComponent and
 * activity bindings from SplashScreenModule in order to inject SplashScreenActivity.
 */
package com.dalvetra.app.activity.splashScreen.di

import com.dalvetra.app.activity.splashScreen.SplashScreenActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent

import dagger.Component

@AppActivity
@Component(dependencies = arrayOf(AppComponent::class),modules = arrayOf(SplashScreenModule::class))
interface SplashScreenComponent {
    fun inject(splashScreenActivity: SplashScreenActivity)
}
