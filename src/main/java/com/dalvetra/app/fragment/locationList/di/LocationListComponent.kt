/*
 * Injects the location list fragment. Its @AppActivity scope must match the scope on the module's
 * bindings.
 */
package com.dalvetra.app.fragment.locationList.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.locationList.LocationListFragment

import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [LocationListModule::class])
@AppActivity
interface LocationListComponent {

    fun inject(locationListFragment: LocationListFragment)
}
