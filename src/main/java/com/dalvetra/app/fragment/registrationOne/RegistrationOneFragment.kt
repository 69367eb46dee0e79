/*
 * Shows the first registration step. When its view is created it builds a Dagger component from
 * the application's AppComponent and the hosting activity, injects the presenter and view, and
 * reads the country list and office details from its arguments. It hands both values to the
 * presenter and returns the injected view as its root. newInstance stores those values under the
 * same keys that onCreateView reads back. onDestroyView forwards the teardown to the presenter.
 */
package com.dalvetra.app.fragment.registrationOne

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalvetra.app.activity.register.mvp.CountriesDto
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.registrationOne.di.DaggerRegistrationOneComponent
import com.dalvetra.app.fragment.registrationOne.di.RegistrationOneModule
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOnePresenter
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneView
import javax.inject.Inject

class RegistrationOneFragment : Fragment()
{
    @Inject
    lateinit var registrationOnePresenter: RegistrationOnePresenter

    @Inject
    lateinit var registrationOneView: RegistrationOneView

    private var countriesDto: CountriesDto? = null
    private var officeDetails = ""

    /**
     * This is a member function, not a factory on a companion, so calling it needs an existing
     * fragment. It returns a separate new fragment whose arguments bundle holds the keys
     * "countriesList" and "officeDetails".
     */
    fun newInstance(countriesList: CountriesDto, officeDetails: String): RegistrationOneFragment
    {
        val registrationOneFragment = RegistrationOneFragment()
        val bundle = Bundle()
        bundle.putParcelable("countriesList", countriesList)
        bundle.putString("officeDetails", officeDetails)
        registrationOneFragment.arguments = bundle
        return registrationOneFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Injection has to finish here, before the presenter call below, because the lateinit
        // fields throw if they are read unset. activity!! also throws if the fragment is not
        // attached.
        DaggerRegistrationOneComponent.builder()
            .appComponent(MyApplication().get(activity!!).appComponent())
            .registrationOneModule(RegistrationOneModule(activity as AppCompatActivity))
            .build()
            .inject(this)

        countriesDto = arguments!!.getParcelable("countriesList")
        // Both !! operators throw if the arguments were not set as newInstance sets them or the
        // string key is missing. A null Parcelable is passed on to the presenter as is.
        officeDetails = arguments!!.getString("officeDetails")!!
        registrationOnePresenter.onCreateView(countriesDto, officeDetails)
        // The injected RegistrationOneView is itself the fragment's root View. With AppActivity
        // scoping it is the same instance the presenter was given.
        return registrationOneView
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        registrationOnePresenter.onDestroyView()
    }
}
