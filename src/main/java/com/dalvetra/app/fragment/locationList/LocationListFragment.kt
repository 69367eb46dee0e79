/*
 * Hosts the location list screen. Each time the view is created, it builds a Dagger component,
 * injects the presenter and view, lets the presenter start, and returns the injected view as the
 * root. Teardown is forwarded to the presenter in onDestroyView, which pairs with the start call
 * made in onCreateView.
 */
package com.dalvetra.app.fragment.locationList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.locationList.di.DaggerLocationListComponent
import com.dalvetra.app.fragment.locationList.di.LocationListModule
import com.dalvetra.app.fragment.locationList.mvp.LocationDto
import com.dalvetra.app.fragment.locationList.mvp.LocationListPresenter
import com.dalvetra.app.fragment.locationList.mvp.LocationListView

import javax.inject.Inject

class LocationListFragment : Fragment() {


    @Inject
    lateinit var locationListPresenter: LocationListPresenter

    @Inject
    lateinit var locationListView: LocationListView


    private var locationList: ArrayList<LocationDto>? = null

    /**
     * This is an instance method, so a caller needs an existing fragment to get a new one, which
     * is returned with no arguments.
     */
    fun newInstance(): LocationListFragment {
        return LocationListFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection must run before the presenter call below, because the lateinit fields throw if
        // they are read first. activity!! throws when the fragment is not attached.
        DaggerLocationListComponent.builder()
            .appComponent(MyApplication().get(activity!!).appComponent())
            .locationListModule(LocationListModule(activity as AppCompatActivity))
            .build()
            .inject(this)

        locationListPresenter.onCreateView()

        // The injected LocationListView becomes the fragment's root view.
        return locationListView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        locationListPresenter.onDestroyView()
    }

}
