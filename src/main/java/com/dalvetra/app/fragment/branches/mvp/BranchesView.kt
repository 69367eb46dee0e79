/*
 * A custom FrameLayout that inflates the fragment layout, sets its title and serves as the
 * presenter's route to the UI. It forwards the adapter's item-tap and mark streams. It also
 * exposes the show and button observables of the progress, response and mark dialogs, plus values
 * stored in shared preferences. The presenter therefore reaches widgets only through these
 * methods.
 */
package com.dalvetra.app.fragment.branches.mvp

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
import java.util.ArrayList

class BranchesView(
    private val appCompatActivity: AppCompatActivity,
    private val sharedPreferenceUtils: SharedPreferenceUtils,
    private val branchesAdapter: BranchesAdapter,
    private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog,
    private val markDialog: MarkDialog
) : FrameLayout(appCompatActivity) {
    init {
        // Inflating with this as root attaches the layout's views to this FrameLayout, which the
        // later findViewById calls depend on.
        View.inflate(appCompatActivity, R.layout.fragment_incident, this)
        findViewById<TextView>(R.id.tvTitle).apply { text = "Branches" }
    }

    fun setCurrentFrag() {
        // Writes an empty string under the key Current_Frag.
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    /**
     * Reads stored values by fixed keys, which must match the keys used where the values were
     * saved.
     */
    fun getTouristId(): Int = sharedPreferenceUtils.getInt("Tourist_Id")

    fun getLat(): String = sharedPreferenceUtils.get("Latitude")

    fun getLong(): String = sharedPreferenceUtils.get("Longitude")

    fun getDeviceId(): String = Utils.getDeviceId(appCompatActivity)

    /**
     * The list may be null and is passed to the adapter as is. Each call sets the adapter, a
     * vertical LinearLayoutManager and the fall-down layout animation on the same rvEvents view.
     */
    fun initRecyclerView(branchesList: ArrayList<BranchesList>?) {
        val layoutManager = LinearLayoutManager(appCompatActivity)
        branchesAdapter.showBranchesList(branchesList)
        findViewById<RecyclerView>(R.id.rvEvents).adapter = branchesAdapter
        findViewById<RecyclerView>(R.id.rvEvents).layoutManager = layoutManager
        val controller = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        findViewById<RecyclerView>(R.id.rvEvents).layoutAnimation = controller
    }

    fun showEmptyText(toShow: Boolean) {
        // GONE removes the empty text from layout rather than only hiding it.
        if (toShow) findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        else findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
    }

    fun showProgressDialog(): Observable<Boolean> = progressDialog.showDialog()
    fun dismissProgressDialog() = progressDialog.dismissDialog()

    fun showResponseInfoDialog(): Observable<Boolean> = responseInfoDialog.showDialog()

    fun setResponseDialogContent(title: String, msg: String) {
        return responseInfoDialog.setDialogContents(title, msg)
    }

    /**
     * Each emission is an OK tap; the presenter responds by dismissing the dialog.
     */
    fun getResponseDialogOkBtn(): Observable<Any> = responseInfoDialog.getBtnOkObservable()

    fun dismissResponseDialog() = responseInfoDialog.dismissDialog()

    fun branchesClickObservable(): Observable<BranchesList> = branchesAdapter.clickDetailObservable

    /**
     * Emits the row whose mark button was tapped, which is separate from the row-detail stream
     * above.
     */
    fun markAsSafeObservable(): Observable<BranchesList> = branchesAdapter.markDetailObservable

    fun showMarkDialog(): Observable<Boolean> = markDialog.showDialog()

    fun getMarkComment(): String = markDialog.getComment()

    fun getMarkStatus(): String = markDialog.getStatus()

    fun getMarkDialogSendBtn(): Observable<Any> = markDialog.getBtnSendObservable()

    fun getMarkDialogCancelBtn(): Observable<Any> = markDialog.getBtnCancelObservable()

    fun dismissMarkDialog() = markDialog.dismissDialog()

    fun showSuccessToast(msg: String) {
        Utils.successToast(appCompatActivity, msg)
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }
}
