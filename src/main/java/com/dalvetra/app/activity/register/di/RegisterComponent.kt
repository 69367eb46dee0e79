/*
 * Dagger component for the register screen: it takes shared bindings from AppComponent, builds the
 * rest through RegisterModule and fills RegisterActivity's @Inject fields.
 */
package com.dalvetra.app.activity.register.di

import com.dalvetra.app.activity.register.RegisterActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [RegisterModule::class])
interface RegisterComponent
{
    fun inject(registerActivity: RegisterActivity)
}
