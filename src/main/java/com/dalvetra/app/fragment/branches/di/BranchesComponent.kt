/*
 * Dagger component in the AppActivity scope that combines AppComponent's bindings with
 * BranchesModule's to fill BranchesFragment's injected fields.
 */
package com.dalvetra.app.fragment.branches.di

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.app.dagger.AppComponent
import com.dalvetra.app.fragment.branches.BranchesFragment

import dagger.Component

@AppActivity
@Component(dependencies = [(AppComponent::class)],
        modules = [(BranchesModule::class)])
interface BranchesComponent {
    fun inject(branchesFragment: BranchesFragment)
}
