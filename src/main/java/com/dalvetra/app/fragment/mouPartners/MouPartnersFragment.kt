/*
 * Hosts the MOU partners screen: each onCreateView builds a Dagger component from the app
 * component and a module bound to the hosting activity, injects the presenter and view, tells the
 * presenter and returns the injected view as the fragment's root. onDestroyView passes the
 * teardown on to the presenter.
 */
package com.dalvetra.app.fragment.mouPartners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.mouPartners.di.DaggerMouPartnersComponent
import com.dalvetra.app.fragment.mouPartners.di.MouPartnersModule
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersPresenter
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersView

import javax.inject.Inject

class MouPartnersFragment : Fragment() {

    @Inject
    lateinit var mouPartnersPresenter: MouPartnersPresenter

    @Inject
    lateinit var mouPartnersView: MouPartnersView

    /**
     * Declared on the instance, so a fragment object is needed to call it.
     */
    fun newInstance() = MouPartnersFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // activity!! throws if the fragment is not attached; a new component is built each time
        // the view is created.
        DaggerMouPartnersComponent
            .builder()
            .appComponent(MyApplication().get(activity!!).appComponent())
            .mouPartnersModule(MouPartnersModule(activity as AppCompatActivity))
            .build()
            .inject(this)

        // Called only after inject, because reading the lateinit fields before injection throws.
        mouPartnersPresenter.onCreateView()

        return mouPartnersView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mouPartnersPresenter.onDestroyView()
    }
}
