/*
 * Builds this fragment's Dagger component when its view is created, injects the view and presenter
 * from it, and returns the injected NotificationView as the fragment's root. Injection has to come
 * before the presenter is started, since both fields are lateinit. The presenter's subscriptions
 * are released in onDestroyView.
 */
package com.dalvetra.app.fragment.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.notification.di.DaggerNotificationComponent
import com.dalvetra.app.fragment.notification.di.NotificationModule
import com.dalvetra.app.fragment.notification.mvp.NotificationPresenter
import com.dalvetra.app.fragment.notification.mvp.NotificationView

import javax.inject.Inject

class NotificationFragment : Fragment() {

    fun newInstance(): NotificationFragment {
        return NotificationFragment()
    }

    @Inject
    lateinit var notificationView: NotificationView

    @Inject
    lateinit var notificationPresenter: NotificationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new component is built on each onCreateView, so each recreated view gets a new
        // NotificationView and presenter. The host activity must be an AppCompatActivity.
        DaggerNotificationComponent.builder()
            .appComponent(MyApplication().get(activity!!).appComponent())
            .notificationModule(NotificationModule(activity as AppCompatActivity))
            .build()
            .inject(this)

        notificationPresenter.onCreateView()

        // NotificationView is returned as the root, so the fragment's layout is that injected view
        // rather than an inflated resource.
        return notificationView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        notificationPresenter.onDestroyView()
    }

}
