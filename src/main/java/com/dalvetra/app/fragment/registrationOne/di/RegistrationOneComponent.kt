/*
 * Dagger component in the AppActivity scope. It joins RegistrationOneModule with the bindings
 * exposed by AppComponent and injects the presenter and view fields of RegistrationOneFragment.
 */
package com.dalvetra.app.fragment.registrationOne.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.registrationOne.RegistrationOneFragment
import dagger.Component

@AppActivity
@Component(modules = [RegistrationOneModule::class], dependencies = [AppComponent::class])
interface RegistrationOneComponent
{
    fun inject(registrationOneFragment: RegistrationOneFragment)
}
