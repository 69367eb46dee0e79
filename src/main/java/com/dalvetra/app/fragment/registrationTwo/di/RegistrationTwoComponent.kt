/*
 * Dagger component that injects the fragment under the @AppActivity scope, joining
 * RegistrationTwoModule's bindings with those AppComponent exposes.
 */
package com.dalvetra.app.fragment.registrationTwo.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.registrationTwo.RegistrationTwoFragment

import dagger.Component

@AppActivity
@Component(
        dependencies = [(AppComponent::class)],
        modules = [(RegistrationTwoModule::class)]
)
interface RegistrationTwoComponent {

    fun inject(registrationTwoFragment: RegistrationTwoFragment)
}
