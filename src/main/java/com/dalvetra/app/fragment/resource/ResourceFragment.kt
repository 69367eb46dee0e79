/*
 * Shows the resource screen by building a Dagger component each time onCreateView runs, made from
 * the application's component and a ResourceModule around the host activity. The injected
 * ResourceView becomes the fragment's root view, and the presenter is told when the view is
 * created and destroyed.
 */
package com.dalvetra.app.fragment.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.resource.di.DaggerResourceComponent
import com.dalvetra.app.fragment.resource.di.ResourceModule
import com.dalvetra.app.fragment.resource.mvp.ResourcePresenter
import com.dalvetra.app.fragment.resource.mvp.ResourceView
import javax.inject.Inject

class ResourceFragment : Fragment() {

    @Inject
    lateinit var resourcePresenter: ResourcePresenter

    @Inject
    lateinit var resourceView: ResourceView

        fun newInstance(): ResourceFragment =
            ResourceFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection must run before either lateinit field is used, and activity!! throws if the
        // fragment is not attached.
        DaggerResourceComponent.builder()
            .appComponent(MyApplication()[activity!!].appComponent())
            .resourceModule(ResourceModule(activity as AppCompatActivity))
            .build()
            .inject(this)

        // The presenter starts before the view is returned to the fragment manager.
        resourcePresenter.onCreateView()

        return resourceView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resourcePresenter.onDestroyView()
    }
}
