/*
 * The screen's root view. It inflates activity_conference_detail into itself and is the
 * presenter's only way to reach widgets and dialogs. setContent and getBackObservable look up
 * their widgets by id on each call. The dialog methods pass through to the injected ProgressDialog
 * and ResponseInfoDialog; their show and OK-button methods return observables for the presenter to
 * subscribe to.
 */
package com.dalvetra.app.activity.conferenceDetail.mvp

import android.text.Html
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable

class ConferenceDetailView(private val appCompatActivity: AppCompatActivity,
                           private val progressDialog: ProgressDialog,
                           private val responseInfoDialog: ResponseInfoDialog,
                           private val sharedPreferenceUtils: SharedPreferenceUtils):
    FrameLayout(appCompatActivity) {


    init {

        // Passing this as the root attaches the layout as children, so findViewById on this view
        // finds its widgets.
        inflate(appCompatActivity, R.layout.activity_conference_detail, this)
    }



    fun setContent(data: ConferenceInnerDetail) {

        val tvTitle = this.findViewById<TextView>(R.id.tvTitle)
        // A null title leaves the TextView empty.
        tvTitle.text = data.title

        val tvContent = this.findViewById<TextView>(R.id.tvContent)
        // The content arrives as HTML and is rendered as styled text.
        tvContent.text = Html.fromHtml(data.content)
    }

    // get on-click of Back ImageButton
    fun getBackObservable(): Observable<Any> {
        val ibBack :ImageButton = this.findViewById(R.id.ibBack)
        // RxView.clicks sets the button's click listener when subscribed, so only the latest
        // subscriber receives clicks.
        return RxView.clicks(ibBack)
    }


    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any> {
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

}
