/*
 * Hosts the office map screen. On view creation it builds a Dagger component from the
 * application's component and a MapModule for the host activity, then injects the presenter and
 * view. It returns the injected MapView as its root. It forwards lifecycle events to the presenter
 * in this order: create, destroy view, detach.
 */
package com.dalvetra.app.fragment.map

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.map.di.DaggerMapComponent
import com.dalvetra.app.fragment.map.di.MapModule
import com.dalvetra.app.fragment.map.mvp.MapPresenter
import com.dalvetra.app.fragment.map.mvp.MapView

import javax.inject.Inject

class OfficeMapFragment : Fragment() {

    @Inject
    lateinit var mapPresenter: MapPresenter
    @Inject
    lateinit var mapView: MapView

    override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {

        /*fragmentDi*/
        DaggerMapComponent.builder()
            .appComponent((MyApplication().get(this.activity!!).appComponent()))
            .mapModule(MapModule(this.activity as AppCompatActivity))
            .build()
            .inject(this)

        // The presenter starts only after injection has assigned both lateinit fields, since
        // reading them earlier throws.
        mapPresenter.onCreateView()
        // The injected MapView becomes the fragment's root, so inflater and container go unused.
        return mapView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapPresenter.onDestroyView()
        Log.d("Map frag :", "On Destroy")
    }

    override fun onDetach() {
        super.onDetach()
        // This runs after onDestroyView, which lets the presenter release whatever outlives the
        // view.
        mapPresenter.onDetachView()
        Log.d("Map frag :", "On Detach")
    }

    /**
     * This is an instance method, so callers need an existing fragment to get a new one, and it
     * carries no arguments.
     */
    fun newInstance(): OfficeMapFragment
    {
        return OfficeMapFragment()
    }
}
