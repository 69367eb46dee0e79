/*
 * Dagger component in the AppActivity scope that draws on bindings exposed by AppComponent and on
 * DashboardModule to fill a DashboardFragment's injected fields.
 */
package com.dalvetra.app.fragment.dashboardFragment.dagger

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment

import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [DashboardModule::class])
interface DashboardComponent {
    fun inject(dashboardFragment: DashboardFragment)
}
