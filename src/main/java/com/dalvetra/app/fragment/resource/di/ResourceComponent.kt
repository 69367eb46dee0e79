/*
 * Dagger component in the AppActivity scope that combines ResourceModule with AppComponent's
 * bindings to inject a ResourceFragment.
 */
package com.dalvetra.app.fragment.resource.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.resource.ResourceFragment
import dagger.Component

@AppActivity
@Component(modules = [ResourceModule::class], dependencies = [AppComponent::class])
interface ResourceComponent {
    fun inject(resourceFragment: ResourceFragment)
}
