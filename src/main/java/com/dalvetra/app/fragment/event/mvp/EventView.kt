package com.dalvetra.app.fragment.event.mvp

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.markDialog.MarkDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_incident.view.*
import java.util.ArrayList

/**
 * A FrameLayout that inflates fragment_incident into itself, so the synthetic references rvEvents
 * and tvEmpty resolve against this view.
 */
class EventView(
    private val appCompatActivity: AppCompatActivity, private val sharedPreferenceUtils: SharedPreferenceUtils,
    private val eventAdapter: EventAdapter, private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog, private val markDialog: MarkDialog
) : FrameLayout(appCompatActivity) {

    init {
        // Must run before anything touches rvEvents or tvEmpty, which exist only after inflation.
        inflate(appCompatActivity, R.layout.fragment_incident, this)
    }

    // clears the current fragment value saved in shared preference
    fun setCurrentFrag() {
        // An empty string is saved rather than the key being removed.
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    /**
     * These getters read shared preferences on every access, so each status request carries the
     * latest stored id and location.
     */
    val touristId: Int
        // This method will return tourist id from shared preference
        get() = sharedPreferenceUtils.getInt("Tourist_Id")

    // this method will return latitude get from shared preference
    val lat: String
        get() = sharedPreferenceUtils.get("Latitude")

    // this method will return longitude value get from shared preference
    val long: String
        get() = sharedPreferenceUtils.get("Longitude")

    // this method will return device id from utils
    val deviceId: String
        get() = Utils.getDeviceId(appCompatActivity)

    // this method will apply adapter and layout manager to recycler view
    fun initRecyclerView(eventList: ArrayList<EventList>?) {
        val linearLayoutManager = LinearLayoutManager(appCompatActivity)
        // The list is handed to the adapter before the adapter is attached; a null list is passed
        // through unchanged.
        eventAdapter.showEventList(eventList)
        rvEvents.adapter = eventAdapter
        rvEvents.layoutManager = linearLayoutManager
        val animationController = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        rvEvents.layoutAnimation = animationController
    }


    // this method will show or hide the empty text
    fun showEmptyText(toShow: Boolean) {
        if (toShow)
            // GONE also frees the layout space, unlike INVISIBLE.
            tvEmpty.visibility = View.VISIBLE
        else
            tvEmpty.visibility = View.GONE
    }

    // this method will call method to show progress dialog and will return its value back
    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    // this method will call method to hide progress dialog
    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    // it will call method to show response info dialog and return its value back
    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    // this method will set dialog title and content into response info dialog
    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    // this method will return ok button in response info dialog
    val responseDialogOkBtn: Observable<Any>
        get() = responseInfoDialog.getBtnOkObservable()

    // this method will dismiss response info dialog
    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    // from this method init  adapter's event detail button when user click on it from recycler view
    fun eventClickObservable(): Observable<EventList> {
        return eventAdapter.getClickDetailObservable()
    }

    // from this method init adapter's mark as safe button when user click on it from recycler view
    fun markAsSafeObservable(): Observable<EventList> {
        return eventAdapter.getMarkDetailObservable()
    }

    // this method will show mark as safe dialog and return its value back
    fun showMarkDialog(): Observable<Boolean> {
        return markDialog.showDialog()
    }

    // this method will get comment value from mark as safe dialog
    val markComment: String
        get() = markDialog.getComment()

    // this method will get status value from mark as safe dialog
    val markStatus: String
        get() = markDialog.getStatus()

    // this method will return send button in mark as safe dialog
    val markDialogSendBtn: Observable<Any>
        get() = markDialog.getBtnSendObservable()

    // this method will return cancel button in mark as safe dialog
    val markDialogCancelBtn: Observable<Any>
        get() = markDialog.getBtnCancelObservable()

    // this method will dismiss mark as safe dialog
    fun dismissMarkDialog() {
        markDialog.dismissDialog()
    }

    // this method will call utils to show a successToast method
    fun showSuccessToast(msg: String) {
        Utils.successToast(appCompatActivity, msg)
    }

    // this method will call utils to show a toast method
    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }
}
