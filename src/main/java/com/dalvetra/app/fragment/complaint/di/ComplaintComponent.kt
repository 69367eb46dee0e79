/*
 * A Dagger component scoped with AppActivity that combines ComplaintModule with the bindings
 * exposed by AppComponent, and injects ComplaintFragment's fields.
 */
package com.dalvetra.app.fragment.complaint.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.complaint.ComplaintFragment

import dagger.Component

@AppActivity @Component(dependencies = [AppComponent::class], modules = [ComplaintModule::class])
interface ComplaintComponent {

    fun inject(complaintFragment: ComplaintFragment)
}
