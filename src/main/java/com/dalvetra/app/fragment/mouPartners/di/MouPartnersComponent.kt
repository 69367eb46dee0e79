/*
 * Dagger component that builds the MOU partners graph on top of AppComponent and injects it into
 * MouPartnersFragment.
 */
package com.dalvetra.app.fragment.mouPartners.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.mouPartners.MouPartnersFragment

import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [(MouPartnersModule::class)])
interface MouPartnersComponent {

    fun inject(mouPartnersFragment: MouPartnersFragment)
}
