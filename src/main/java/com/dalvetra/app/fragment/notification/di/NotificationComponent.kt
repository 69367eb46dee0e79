/*
 * Dagger component, scoped with @AppActivity, that takes bindings from AppComponent and
 * NotificationModule and injects them into NotificationFragment.
 */
package com.dalvetra.app.fragment.notification.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.notification.NotificationFragment

import dagger.Component

@AppActivity
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(NotificationModule::class))
interface NotificationComponent {
    fun inject(notificationFragment: NotificationFragment)
}
