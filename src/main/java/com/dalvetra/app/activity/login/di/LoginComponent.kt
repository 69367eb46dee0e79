/*
 * Dagger component for the login screen in AppActivity scope; it takes outside bindings from
 * AppComponent and LoginModule's providers and fills LoginActivity's injected fields.
 */
package com.dalvetra.app.activity.login.di

import com.dalvetra.app.activity.login.LoginActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {
    fun inject(loginActivity: LoginActivity)
}
