/*
 * Shows the event screen. onCreateView first builds the screen's Dagger component and injects this
 * fragment, then tells the presenter, then returns the injected EventView as the root view.
 * onDestroyView passes the teardown to the presenter after the superclass has run.
 */
package com.dalvetra.app.fragment.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.event.di.DaggerEventComponent
import com.dalvetra.app.fragment.event.di.EventModule
import com.dalvetra.app.fragment.event.mvp.EventPresenter
import com.dalvetra.app.fragment.event.mvp.EventView
import javax.inject.Inject

class EventFragment : Fragment() {

    @Inject
    lateinit var eventPresenter: EventPresenter

    @Inject
    lateinit var eventView: EventView

    /**
     * This is an instance method and not a companion factory, so a caller needs an existing
     * EventFragment to get a new one.
     */
    fun newInstance(): EventFragment {
        return EventFragment()
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DaggerEventComponent.builder()
                .appComponent(MyApplication().get(activity!!).appComponent())
                .eventModule(EventModule(activity as AppCompatActivity))
                .build()
                .inject(this)
        eventPresenter.onCreateView()
        return eventView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventPresenter.onDestroyView()
    }
}
