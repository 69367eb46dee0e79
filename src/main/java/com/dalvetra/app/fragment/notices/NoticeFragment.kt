/*
 * Builds the notices screen. Each time the view is created, it builds a Dagger component from the
 * application's app component and a NoticeModule bound to the host activity. It injects the
 * presenter and view, starts the presenter and returns that view as the fragment's root. When the
 * view is destroyed, the fragment tells the presenter.
 */
package com.dalvetra.app.fragment.notices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.notices.di.DaggerNoticeComponent
import com.dalvetra.app.fragment.notices.di.NoticeModule
import com.dalvetra.app.fragment.notices.mvp.NoticePresenter
import com.dalvetra.app.fragment.notices.mvp.NoticeView

import javax.inject.Inject

class NoticeFragment : Fragment() {

    @Inject
    lateinit var noticePresenter: NoticePresenter

    @Inject
    lateinit var noticeView: NoticeView


    fun newInstance() = NoticeFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment must be attached to an AppCompatActivity, or the !! or the cast throws.
        DaggerNoticeComponent.builder().appComponent(MyApplication().get(activity!!).appComponent())
            .noticeModule(NoticeModule(activity as AppCompatActivity))
            .build()
            .inject(this)


         noticePresenter.onCreateView()
        return noticeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        noticePresenter.onDestroyView()
    }

}
