/*
 * Hosts the second registration step: it reads a tourist id and a string from its arguments, has
 * Dagger inject a presenter and a view, passes the arguments to the presenter and returns that
 * view as its layout. Injection must finish before the presenter is touched, and onDestroyView
 * forwards teardown to the presenter.
 */
package com.dalvetra.app.fragment.registrationTwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.registrationTwo.di.DaggerRegistrationTwoComponent
import com.dalvetra.app.fragment.registrationTwo.di.RegistrationTwoModule
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoPresenter
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoView

import javax.inject.Inject

class RegistrationTwoFragment : Fragment() {
    private var touristId: Int? = null
    private var add: String? = null

    /**
     * Builds a fresh fragment rather than setting up this one; touristId must not be null, or the
     * !! throws before any Bundle is attached.
     */
    fun newInstance(touristId: Int?, add: String): RegistrationTwoFragment {
        val fragment = RegistrationTwoFragment()
        val args = Bundle()
        args.putInt("touristId", touristId!!)
        args.putString("s", add)
        fragment.arguments = args
        return fragment
    }

    @field:Inject
    lateinit var registrationTwoPresenter: RegistrationTwoPresenter

    @field:Inject
    lateinit var registrationTwoView: RegistrationTwoView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        //dagger2
        DaggerRegistrationTwoComponent
                .builder()
                .appComponent(MyApplication().get(activity!!).appComponent())
                .registrationTwoModule(RegistrationTwoModule(activity as AppCompatActivity))
                .build()
                .inject(this)

        // Needs the arguments set by newInstance, or the !! throws; if the touristId key is
        // missing, getInt reads it as 0.
        touristId = arguments!!.getInt("touristId")
        add = arguments!!.getString("s")
        registrationTwoPresenter.onCreateView(touristId, add)
        return registrationTwoView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        registrationTwoPresenter.onDestroyView()
    }
}
