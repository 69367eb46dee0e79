/*
 * Wraps the MOU partners layout in a FrameLayout and gives the presenter one surface to work with.
 * It reads stored values from shared preferences and fills the RecyclerView. It also passes
 * through the adapter's row-tap streams and the show and button observables of the progress,
 * response and mark dialogs. Dialog and list logic stays in those objects; this class only
 * forwards calls, so the presenter subscribes to their observables rather than to widgets.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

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
import com.dalvetra.app.dialog.markDialog.MarkDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable

class MouPartnersView(
    private val appCompatActivity: AppCompatActivity,
    private val sharedPreferenceUtils: SharedPreferenceUtils,
    private val mouPartnersAdapter: MouPartnersAdapter,
    private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog,
    private val markDialog: MarkDialog
) : FrameLayout(appCompatActivity) {

    init {
        // Inflating with this as the root attaches the layout's views to this FrameLayout, which
        // lets the findViewById calls below find them.
        inflate(appCompatActivity, R.layout.fragment_incident, this)
        findViewById<TextView>(R.id.tvTitle).text = "MOU Partners"
    }

    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    /**
     * Values are read under fixed keys; what a missing key returns depends on
     * SharedPreferenceUtils.
     */
    fun getTouristId(): Int {
        return sharedPreferenceUtils.getInt("Tourist_Id")
    }

    fun getLat(): String {
        return sharedPreferenceUtils.get("Latitude")
    }

    fun getLong(): String {
        return sharedPreferenceUtils.get("Longitude")
    }

    fun getDeviceId(): String {
        return Utils.getDeviceId(appCompatActivity)
    }

    /**
     * The list, which may be null, goes to the adapter before the adapter is attached. The layout
     * manager and the fall-down animation are set on the same RecyclerView on every call.
     */
    fun initRecyclerView(mouPartnersList: java.util.ArrayList<MouPartnersList>?) {
        val linearLayoutManager = LinearLayoutManager(appCompatActivity)
        mouPartnersAdapter.showMouPartnersList(mouPartnersList)
        findViewById<RecyclerView>(R.id.rvEvents).adapter = mouPartnersAdapter
        findViewById<RecyclerView>(R.id.rvEvents).layoutManager = linearLayoutManager
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        findViewById<RecyclerView>(R.id.rvEvents).layoutAnimation = layoutAnimationController
    }

    fun showEmptyText(toShow: Boolean) {
        if (toShow) {
            findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        } else {
            // GONE also frees the text's space in the layout, unlike INVISIBLE.
            findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        }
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
        // Emits on each OK tap; the presenter closes the dialog when it does.
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun mouPartnersClickObservable(): Observable<MouPartnersList> {
        // The adapter emits the tapped row's item, both here and in markAsSafeObservable.
        return mouPartnersAdapter.getClickDetailObservable()
    }

    fun markAsSafeObservable(): Observable<MouPartnersList> {
        return mouPartnersAdapter.getMarkDetailObservable()
    }

    fun showMarkDialog(): Observable<Boolean> {
        return markDialog.showDialog()
    }

    fun getMarkComment(): String {
        return markDialog.getComment()
    }

    fun getMarkStatus(): String {
        return markDialog.getStatus()
    }

    fun getMarkDialogSendBtn(): Observable<Any> {
        return markDialog.getBtnSendObservable()
    }

    fun getMarkDialogCancelBtn(): Observable<Any> {
        return markDialog.getBtnCancelObservable()
    }

    fun dismissMarkDialog() {
        markDialog.dismissDialog()
    }

    fun showSuccessToast(msg: String) {
        Utils.successToast(appCompatActivity, msg)
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }
}
