/*
 * Dagger component that takes shared bindings from AppComponent, adds those of
 * DalvetraActivitiesModule, and fills the fragment's @Inject fields through inject.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment

import dagger.Component

@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DalvetraActivitiesModule::class))
@AppActivity
interface DalvetraActivitiesComponent {
    fun inject(dalvetraActivitiesFragment: DalvetraActivitiesFragment)
}
