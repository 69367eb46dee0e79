/*
 * Hosts the conference screen. Each time its view is created it builds a Dagger component, injects
 * the presenter and view, and returns the injected ConferenceView as its root. The presenter is
 * told when the view is created and destroyed.
 */
package com.dalvetra.app.fragment.conference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.conference.di.ConferenceModule
import com.dalvetra.app.fragment.conference.di.DaggerConferenceComponent
import com.dalvetra.app.fragment.conference.mvp.ConferencePresenter
import com.dalvetra.app.fragment.conference.mvp.ConferenceView

import javax.inject.Inject

class ConferenceFragment : Fragment() {

    @Inject
    lateinit var conferencePresenter: ConferencePresenter

    @Inject
    lateinit var conferenceView: ConferenceView

    fun newInstance() = ConferenceFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment must be attached, since activity!! throws otherwise. Injection has to come
        // before the presenter call, because reading either lateinit field earlier throws
        // UninitializedPropertyAccessException.
        DaggerConferenceComponent.builder().appComponent(MyApplication().get(activity!!).appComponent())
            .conferenceModule(ConferenceModule(activity as AppCompatActivity)).build().inject(this)

        conferencePresenter.onCreateView()

        // The view the presenter drives is the same scoped instance returned here, so the
        // presenter updates what is on screen.
        return conferenceView
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Called after super so the presenter can release whatever it set up in onCreateView.
        conferencePresenter.onDestroyView()
    }

}
