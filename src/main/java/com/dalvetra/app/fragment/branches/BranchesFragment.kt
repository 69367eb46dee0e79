/*
 * Builds the branches screen on each view creation. It assembles a Dagger component from the
 * application's component and a module bound to the host activity, and injects the view and
 * presenter. It then lets the presenter start and returns the injected view as the fragment's
 * root. When the view is destroyed, the presenter is told so it can stop its work.
 */
package com.dalvetra.app.fragment.branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.branches.di.BranchesModule
import com.dalvetra.app.fragment.branches.di.DaggerBranchesComponent
import com.dalvetra.app.fragment.branches.mvp.BranchesPresenter
import com.dalvetra.app.fragment.branches.mvp.BranchesView

import javax.inject.Inject

class BranchesFragment : Fragment() {

    fun newInstance(): BranchesFragment {
        return BranchesFragment()
    }

    @Inject
    lateinit var branchesView: BranchesView
    @Inject
    lateinit var branchesPresenter: BranchesPresenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to run before the presenter is used below, because both fields are
        // lateinit and reading them earlier throws; activity!! throws if the fragment is not
        // attached.
        DaggerBranchesComponent.builder()
                .appComponent(MyApplication().get(activity!!).appComponent())
                .branchesModule(BranchesModule(activity as AppCompatActivity))
                .build()
                .inject(this)
        branchesPresenter.onCreateView()
        // The injected BranchesView is itself the root view, so no layout is inflated here.
        return branchesView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        branchesPresenter.onDestroyView()
    }
}
