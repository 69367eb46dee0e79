/*
 * Dagger component that merges AppComponent's bindings with NoticeModule's activity-scoped objects
 * to inject NoticeFragment's fields.
 */
package com.dalvetra.app.fragment.notices.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.notices.NoticeFragment

import dagger.Component

@AppActivity
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(NoticeModule::class))
interface NoticeComponent {

    fun inject(target: NoticeFragment)
}
