/*
 * Declares the Dagger graph that fills OfficeMapFragment's injected fields, combining MapModule's
 * bindings with those exported by AppComponent under the AppActivity scope.
 */
package com.dalvetra.app.fragment.map.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.map.OfficeMapFragment
import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [MapModule::class])
interface MapComponent {
    fun inject(officeMapFragment: OfficeMapFragment)
}
