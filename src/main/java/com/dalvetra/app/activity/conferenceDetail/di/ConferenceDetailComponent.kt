/*
 * A Dagger component with @AppActivity scope. It takes app-level objects from AppComponent and the
 * screen's parts from ConferenceDetailModule, then injects them into the activity.
 */
package com.dalvetra.app.activity.conferenceDetail.di

import com.dalvetra.app.activity.conferenceDetail.ConferenceDetailActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import dagger.Component

@AppActivity
@Component(
    dependencies = [AppComponent::class],
    modules = [ConferenceDetailModule::class]
)
interface ConferenceDetailComponent {

    fun inject(conferenceDetailActivity: ConferenceDetailActivity)
}
