/*
 * Builds the complaint screen's Dagger graph each time its view is created. It injects a
 * ComplaintView and a ComplaintPresenter, and passes view creation and destruction on to the
 * presenter. Results from other activities are routed by request code: request 1 gives a picture
 * Uri, request 2 gives a Bitmap extra, and requests 100 and 200 give a video Uri. Each of these
 * goes to the presenter.
 */
package com.dalvetra.app.fragment.complaint

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.complaint.di.ComplaintModule
import com.dalvetra.app.fragment.complaint.di.DaggerComplaintComponent
import com.dalvetra.app.fragment.complaint.mvp.ComplaintPresenter
import com.dalvetra.app.fragment.complaint.mvp.ComplaintView

import javax.inject.Inject

class ComplaintFragment : Fragment() {

    @Inject lateinit var complaintView: ComplaintView
    @Inject lateinit var complaintPresenter: ComplaintPresenter

    /**
     * This is a member, not a companion function, so calling it needs an existing instance; it
     * returns a new fragment with no arguments.
     */
    fun newInstance(): ComplaintFragment {
        return ComplaintFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Injection happens here, so both injected fields are unset until onCreateView runs.
        // activity!! throws if the fragment is detached, and the cast throws if the host is not an
        // AppCompatActivity.
        DaggerComplaintComponent.builder().appComponent(MyApplication().get(activity!!).appComponent()).complaintModule(ComplaintModule(activity as AppCompatActivity)).build().inject(this)
        // Called after injection and before the view is returned, so the presenter can prepare the
        // view before it is attached.
        complaintPresenter.onCreateView()
        // The injected ComplaintView becomes the fragment's root view.
        return complaintView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the onCreateView call so that the presenter's work for this view ends with
        // the view.
        complaintPresenter.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are dropped, and the check below also ignores every result code other
        // than RESULT_OK.
        if (resultCode == Activity.RESULT_CANCELED) return

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // Request 1 returns a content Uri. A failure while reading it is printed and shown,
                // and no image is stored.
                1 -> {
                    try {
                        if (data != null)
                            complaintPresenter.imageByte(data.data!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        complaintView.showErrorToast("The picture could not be attached")
                    }

                }
                // Request 2 reads a Bitmap from the "data" extra and passes it to the presenter's
                // Bitmap overload, outside any try block.
                2 -> {
                    if (data != null) {
                        val bmp = data.extras!!.get("data") as Bitmap
                        complaintPresenter.imageByte(bmp)
                    }
                }
                // Both request codes return a video Uri and are handled the same way, with the
                // same error toast on failure.
                100, 200 -> {
                    try {
                        if (data != null)
                            complaintPresenter.videoData(data.data!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        complaintView.showErrorToast("The video could not be attached")
                    }
                }
            }
        }
    }
}
