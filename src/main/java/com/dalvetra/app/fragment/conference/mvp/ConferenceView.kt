/*
 * A FrameLayout that inflates the conference screen and hides the activity, adapter and two
 * dialogs behind the calls the presenter makes. Most methods delegate directly. The dialog show
 * methods return Observables for the presenter to subscribe to, and the row-tap streams come from
 * the adapter. initRecyclerView is meant to run once data arrives: it fills the adapter, attaches
 * it with a vertical linear layout, and sets a fall-down layout animation.
 */
package com.dalvetra.app.fragment.conference.mvp

import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable

class ConferenceView(
    private val appCompatActivity: AppCompatActivity,
    private val conferenceAdapter: ConferenceAdapter,
    private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog,
    private val sharedPreferenceUtils: SharedPreferenceUtils
) : FrameLayout(appCompatActivity) {

    init {
        // Inflates with this view as root, so the findViewById calls below search the inflated
        // layout.
        inflate(appCompatActivity, R.layout.fragment_helpline, this)
    }

    fun initRecyclerView(conferenceList: ArrayList<ConferenceList>?){
        val manager = LinearLayoutManager(appCompatActivity)
        // The list is handed to the adapter before the adapter is attached. A null list is passed
        // on unchanged.
        conferenceAdapter.showConferenceList(conferenceList)
        findViewById<RecyclerView>(R.id.rvConference).adapter = conferenceAdapter
        findViewById<RecyclerView>(R.id.rvConference).layoutManager = manager

        // The layout animation plays when the RecyclerView next lays out its children.
        val controller = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
        findViewById<RecyclerView>(R.id.rvConference).layoutAnimation = controller
    }

    fun setCurrentFrag(){
        // Saves an empty string under the "Current_Frag" key.
        sharedPreferenceUtils.save("Current_Frag","")
    }

    fun getConferenceDetailObservable():Observable<ConferenceList> = conferenceAdapter.getConferenceDetailObservable()

    /**
     * Emits the row's item when that row's call button is tapped.
     */
    fun getCallObservable():Observable<ConferenceList> = conferenceAdapter.getCallDetailObservable()

    fun showProgressDialog():Observable<Boolean> = progressDialog.showDialog()

    fun dismissProgressDialog() = progressDialog.dismissDialog()

    fun showResponseInfoDialog():Observable<Boolean> = responseInfoDialog.showDialog()

    fun setResponseDialogContent(title:String, msg:String) = responseInfoDialog.setDialogContents(title, msg)

    fun getResponseDialogOkBtn():Observable<Any> = responseInfoDialog.getBtnOkObservable()

    fun dismissResponseDialog() = responseInfoDialog.dismissDialog()

    fun dial(number:String) = Utils.dial(appCompatActivity,number)

    fun showToast(msg:String) = Utils.toast(appCompatActivity, msg)

    fun showErrorToast(msg: String) = Utils.errorToast(appCompatActivity, msg)

}
