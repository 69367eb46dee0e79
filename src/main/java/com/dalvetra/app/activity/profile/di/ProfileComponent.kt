/*
 * Dagger component that injects ProfileActivity, using ProfileModule together with the bindings
 * that the app-wide AppComponent exposes.
 */
package com.dalvetra.app.activity.profile.di

import com.dalvetra.app.activity.profile.ProfileActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent

import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [ProfileModule::class])
interface ProfileComponent {
    fun inject(profileActivity: ProfileActivity)
}
