/*
 * Hosts the activities screen. On view creation it builds a Dagger component, injects the
 * presenter and view, starts the presenter and returns the injected view as the fragment's layout.
 * On view destruction it tells the presenter to clean up.
 */
package com.dalvetra.app.fragment.dalvetraActivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.dalvetraActivities.di.DaggerDalvetraActivitiesComponent
import com.dalvetra.app.fragment.dalvetraActivities.di.DalvetraActivitiesModule
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesPresenter
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesView

import javax.inject.Inject

class DalvetraActivitiesFragment : Fragment() {
    @Inject
    lateinit var dalvetraActivitiesPresenter: DalvetraActivitiesPresenter
    @Inject
    lateinit var dalvetraActivitiesView: DalvetraActivitiesView

    fun newInstance():DalvetraActivitiesFragment {
        return DalvetraActivitiesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must finish before the two lateinit fields are read, and activity!! throws if
        // the fragment is not attached to an activity.
        DaggerDalvetraActivitiesComponent
                .builder()
                .appComponent(MyApplication().get(activity!!).appComponent())
                .dalvetraActivitiesModule(DalvetraActivitiesModule(activity as AppCompatActivity))
                .build()
                .inject(this)
        dalvetraActivitiesPresenter.onCreateView()
        return dalvetraActivitiesView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once for each teardown of the fragment's view.
        dalvetraActivitiesPresenter.onDestroyView()
    }
}
