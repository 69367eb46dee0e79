/*
 * A fragment for the rating screen that gets its presenter and view through Dagger. onCreateView
 * builds the component from the application's component and a RatingModule for the host activity,
 * injects the fields, starts the presenter and returns the injected view. onDestroyView passes
 * teardown on to the presenter.
 */
package com.dalvetra.app.fragment.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.rating.di.DaggerRatingComponent
import com.dalvetra.app.fragment.rating.di.RatingModule
import com.dalvetra.app.fragment.rating.mvp.RatingPresenter
import com.dalvetra.app.fragment.rating.mvp.RatingView
import javax.inject.Inject

class RatingFragment: Fragment() {

    fun newInstance() : RatingFragment {
        return RatingFragment()
    }

    @Inject
    lateinit var ratingPresenter: RatingPresenter
    @Inject
    lateinit var ratingView: RatingView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to come first, because the lateinit presenter and view throw if they are
        // read before inject fills them.
        DaggerRatingComponent.builder()
            .appComponent(MyApplication().get(activity!!).appComponent())
            .ratingModule(RatingModule(activity as AppCompatActivity))
            .build()
            .inject(this)

        ratingPresenter.onCreateView()
        return ratingView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ratingPresenter.onDestroyView()
    }
}
