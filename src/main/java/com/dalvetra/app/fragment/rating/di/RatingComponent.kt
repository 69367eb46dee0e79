/*
 * Dagger component that builds the rating screen's objects from RatingModule plus AppComponent's
 * bindings, and injects them into RatingFragment.
 */
package com.dalvetra.app.fragment.rating.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.rating.RatingFragment
import dagger.Component

@AppActivity
@Component(modules = [RatingModule::class], dependencies = [AppComponent::class])
interface RatingComponent {

    fun inject(ratingFragment: RatingFragment)

}
