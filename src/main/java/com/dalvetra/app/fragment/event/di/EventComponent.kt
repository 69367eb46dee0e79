/*
 * Dagger component that joins EventModule with AppComponent under the AppActivity scope and fills
 * EventFragment's injected fields.
 */
package com.dalvetra.app.fragment.event.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.event.EventFragment
import dagger.Component

@AppActivity
@Component(modules = [EventModule::class], dependencies = [AppComponent::class])
interface EventComponent {

    fun inject(eventFragment: EventFragment)
}
