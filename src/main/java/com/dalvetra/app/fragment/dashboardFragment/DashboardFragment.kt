/*
 * Hosts the dashboard as a fragment whose root view is a custom DashboardView built by Dagger.
 * onCreateView builds a component from the app component and the host activity and injects the
 * view and presenter. The presenter then subscribes to the view's card clicks, and the view is
 * returned. onDestroyView forwards to the presenter.
 */
package com.dalvetra.app.fragment.dashboardFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.dashboardFragment.dagger.DaggerDashboardComponent
import com.dalvetra.app.fragment.dashboardFragment.dagger.DashboardModule
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardPresenter
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardView

import javax.inject.Inject

class DashboardFragment : Fragment() {

    @Inject
    lateinit var dashboardPresenter: DashboardPresenter
    @Inject
    lateinit var dashboardView: DashboardView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new component is built on each onCreateView, so every recreated view gets its own
        // scoped view and presenter. activity!! throws if the fragment is not attached.
        DaggerDashboardComponent.builder()
                .appComponent(MyApplication().get(activity!!).appComponent())
                .dashboardModule(DashboardModule(activity as AppCompatActivity))
                .build()
                .inject(this)

        dashboardPresenter.onCreateView()
        return dashboardView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dashboardPresenter.onDestroyView()
    }
}
