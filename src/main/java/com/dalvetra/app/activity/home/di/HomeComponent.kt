/*
 * Dagger component in the @AppActivity scope that adds HomeModule's bindings to those of
 * AppComponent and injects them into HomeActivity.
 */
package com.dalvetra.app.activity.home.di

import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent

import dagger.Component

@AppActivity
@Component(dependencies = [(AppComponent::class)], modules = [(HomeModule::class)])
interface HomeComponent {
    fun inject(homeActivity: HomeActivity)
}
