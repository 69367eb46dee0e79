/*
 * A FrameLayout that inflates the list screen and wraps the adapter, both dialogs and shared
 * preferences behind methods the presenter calls. Dialog, OK-button and item-click events come
 * back as Observables taken straight from the dialog and adapter objects, so the presenter
 * subscribes to them without touching those objects itself.
 */
package com.dalvetra.app.fragment.notices.mvp

import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_do_dont.view.*

class NoticeView (private val appCompatActivity: AppCompatActivity, private val noticeAdapter: NoticeAdapter, private val progressDialog: ProgressDialog, private val responseInfoDialog: ResponseInfoDialog, private val sharedPreferenceUtils: SharedPreferenceUtils): FrameLayout(appCompatActivity) {

    // Passing this as the root attaches the inflated children to this view, which lets
    // findViewById and the synthetic rvNotice resolve inside it.
    init {
        inflate(appCompatActivity, R.layout.fragment_do_dont, this)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "Notices"
    }

    // The list may be null and is passed on to the adapter as is, along with an empty string. The
    // adapter, layout manager and fall-down animation are set again on each call.
    fun initRecyclerView(noticeList: ArrayList<NoticeList>?) {
        val linearLayoutManager = LinearLayoutManager(appCompatActivity)
        noticeAdapter.showNoticeList(noticeList, "")
        rvNotice.adapter = noticeAdapter
        rvNotice.layoutManager = linearLayoutManager
        val controller = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        rvNotice.layoutAnimation = controller
    }

    // Stores an empty string under the "Current_Frag" key.
    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog(){
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean>{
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

    fun noticeDetailObservable(): Observable<NoticeList>{
        return noticeAdapter.getClickDetailObservable()
    }

    fun showToast(msg: String){
        Utils.toast(appCompatActivity, msg)
    }

}
