/*
 * Injects AboutUsFragment by combining AboutUsModule's bindings with those AppComponent exports,
 * under the AppActivity scope.
 */
package com.dalvetra.app.fragment.aboutUs.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.aboutUs.AboutUsFragment

import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [AboutUsModule::class])
interface AboutUsComponent {
    fun inject(aboutUsFragment: AboutUsFragment)
}
