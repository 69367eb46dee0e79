/*
 * Dagger component that combines DetailModule with the bindings exposed by AppComponent and
 * injects the result into DetailActivity.
 */
package com.dalvetra.app.activity.detail.di

import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent

import dagger.Component

@AppActivity
@Component(dependencies = [AppComponent::class], modules = [DetailModule::class])
interface DetailComponent {

	fun inject(detailActivity: DetailActivity)

}
