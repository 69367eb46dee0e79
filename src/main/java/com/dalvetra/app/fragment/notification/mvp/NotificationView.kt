/*
 * A screen that shows a list of notices, built as a FrameLayout that inflates
 * fragment_notification into itself and gives its owner a set of view operations. These cover
 * filling rvNotification through the NoticeAdapter, toggling the empty text, and showing or
 * dismissing the progress and response dialogs while handing back their Rx observables. Row taps
 * come out of notificationDetailObservable, which relays the adapter's click stream.
 * storeSeenNotifications saves the seen ids, sets the stored count to zero and then sends a
 * broadcast.
 */
package com.dalvetra.app.fragment.notification.mvp

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter
import com.dalvetra.app.fragment.notices.mvp.NoticeList
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_notification.view.*

class NotificationView(private val appCompatActivity: AppCompatActivity, private val notificationAdapter: NotificationAdapter, private val noticeAdapter: NoticeAdapter, private val sharedPreferenceUtils: SharedPreferenceUtils, private val progressDialog: ProgressDialog, private val responseInfoDialog: ResponseInfoDialog) : FrameLayout(appCompatActivity) {
    init {
        // Passing this as the root attaches the layout's children directly to this FrameLayout, so
        // the synthetic rvNotification and tvEmpty references resolve against this view.
        View.inflate(appCompatActivity, R.layout.fragment_notification, this)
    }


    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    fun initRecyclerView(noticeList: ArrayList<NoticeList>?) {
        val layoutManager = LinearLayoutManager(appCompatActivity)

        // The list, which may be null, goes to the adapter with the "Notification" tag before the
        // adapter is attached, so the first layout already has the data.
        noticeAdapter.showNoticeList(noticeList, "Notification")
        rvNotification.adapter = noticeAdapter
        rvNotification.layoutManager = layoutManager

        // set layout animation
        val controller = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        // The fall-down animation plays when the RecyclerView lays out its children.
        rvNotification.layoutAnimation = controller
    }

    fun showEmptyText(toShow: Boolean) {
        if (toShow) {
            tvEmpty.visibility = View.VISIBLE
        } else {
            tvEmpty.visibility = View.GONE
        }
    }

    // The dialog's own Observable is returned as is, and the caller subscribes to it for the
    // result.
    fun showProgressDialog() : Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog() : Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn() : Observable<Any> {
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun notificationDetailObservable() : Observable<NoticeList> {
        return noticeAdapter.getClickDetailObservable()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

    fun storeSeenNotifications(notificationDto: NotificationDto) {
        val seenNotificationIDs: ArrayList<Int> = arrayListOf<Int>()
        // Ids are copied in result order; result and every id must be non-null, or the !!
        // operators throw NullPointerException.
        for (i in 0 until notificationDto.result!!.size) {
            seenNotificationIDs.add(notificationDto.result!![i].id!!)
        }
        // ArrayList.toString gives a bracketed, comma-separated list, so ids 3 and 7 are saved as
        // "[3, 7]".
        val seenNotification: String = seenNotificationIDs.toString()
        sharedPreferenceUtils.save("Notification", seenNotification)
        sharedPreferenceUtils.saveInt("Notification_Count", 0)
        val intent = Intent()
        // The intent has only an action and no extras, so it reaches receivers registered for
        // "notificationIntent".
        intent.action = "notificationIntent"
        appCompatActivity.sendBroadcast(intent)
    }
}
