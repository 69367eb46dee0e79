/*
 * Dagger component for the conference fragment: it combines ConferenceModule bindings with the
 * AppComponent dependency, under the AppActivity scope.
 */
package com.dalvetra.app.fragment.conference.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.conference.ConferenceFragment

import dagger.Component

@AppActivity
@Component(
    modules = [ConferenceModule::class],
    dependencies = [AppComponent::class]
)
interface ConferenceComponent {
    fun inject(conferenceFragment: ConferenceFragment)
}
