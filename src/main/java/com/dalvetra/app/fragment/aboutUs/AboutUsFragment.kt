/*
 * Hosts the About Us screen. When its view is created, it builds a Dagger component from the
 * application's AppComponent and an AboutUsModule bound to the host activity. It then injects the
 * presenter and view, and hands the title argument to the presenter. The injected view is returned
 * as the fragment's layout, and the presenter is told when that view is destroyed.
 */
package com.dalvetra.app.fragment.aboutUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.aboutUs.di.AboutUsModule
import com.dalvetra.app.fragment.aboutUs.di.DaggerAboutUsComponent
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsPresenter
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsView

import javax.inject.Inject

class AboutUsFragment : Fragment() {

    @Inject
    lateinit var aboutUsPresenter: AboutUsPresenter
    @Inject lateinit var aboutUsView: AboutUsView

    private var title:String? = null
    /**
     * Builds a separate fragment rather than configuring this one; keeping the title in arguments
     * lets it outlive recreation of the fragment.
     */
    fun newInstance(title: String):AboutUsFragment{

        val aboutUsFragment = AboutUsFragment()
        val bundle = Bundle()
        bundle.putString("title",title)

        aboutUsFragment.arguments = bundle
        return aboutUsFragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must finish before the presenter is used below; it runs on every view
        // creation, so each view gets a new component.
        DaggerAboutUsComponent.builder()
                .appComponent(MyApplication().get(activity!!).appComponent())
                .aboutUsModule(AboutUsModule(activity as AppCompatActivity))
                .build()
                .inject(this)
        title = arguments!!.getString("title")
        aboutUsPresenter.onCreateView(title)
        // The injected AboutUsView is itself a View and serves directly as the fragment's content.
        return aboutUsView
    }

    override fun onDestroyView(){
        super.onDestroyView()
        aboutUsPresenter.onDestroyView()
    }
}
