/*
 * Shows the location list screen and serves as the view a presenter drives. It inflates its own
 * layout and fills the RecyclerView from the injected adapter. It exposes search-box text changes
 * and row taps as Rx streams. It passes filter, dialog, dialing and toast requests on to the
 * injected helpers. Call initRecyclerView first so the adapter holds data before it is filtered.
 */
package com.dalvetra.app.fragment.locationList.mvp

import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog

import io.reactivex.Observable

import java.util.ArrayList

class LocationListView(
    private val appCompatActivity: AppCompatActivity,
    private val locationListAdapter: LocationListAdapter,
    private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog,
    private val sharedPreferenceUtils: SharedPreferenceUtils
):FrameLayout(appCompatActivity){

    /**
     * Inflating into this FrameLayout makes it the parent, so every later findViewById call
     * searches this layout.
     */
    init {
        inflate(appCompatActivity, R.layout.fragment_location_list, this)
    }

    /**
     * The list goes to the adapter unchanged, null included, before the adapter is attached, so
     * the first layout pass already has the data.
     */
    fun initRecyclerView(locationList:ArrayList<LocationList>?){
        val layoutManager:LinearLayoutManager = LinearLayoutManager(appCompatActivity)
        locationListAdapter.showLocationList(locationList)
        findViewById<RecyclerView>(R.id.rvLocation).adapter = locationListAdapter
        findViewById<RecyclerView>(R.id.rvLocation).layoutManager = layoutManager

        // The layout animation plays as the RecyclerView lays out its rows, which gives the
        // initial fall-down entry.
        val animation:LayoutAnimationController = AnimationUtils.loadLayoutAnimation(appCompatActivity,R.anim.layout_animation_fall_down)
        findViewById<RecyclerView>(R.id.rvLocation).layoutAnimation = animation

    }

    fun setCurrentFrag(){
        // Stores an empty string under the "Current_Frag" key in shared preferences.
        sharedPreferenceUtils.save("Current_Frag","")
    }

    /**
     * An InitialValueObservable emits the field's current text as soon as it is subscribed, then
     * each edit. A subscriber feeding setLocationFilter therefore filters once at start, even when
     * the text is empty.
     */
    fun searchLocation(): InitialValueObservable<CharSequence> {
       return RxTextView.textChanges(findViewById<EditText>(R.id.etSearch))
    }

    /**
     * Android's Filter.filter runs the filtering off the calling thread and publishes results
     * later, so the list updates asynchronously.
     */
    fun setLocationFilter(text:CharSequence){
        locationListAdapter.filter.filter(text)
    }

    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog(){
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog():Observable<Boolean>{
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String)
    {
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any>
    {
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog()
    {
        responseInfoDialog.dismissDialog()
    }

    /**
     * Each emission is the LocationList of the row the user tapped, as reported by the adapter.
     */
    fun locationDetailObservable():Observable<LocationList>{
        return locationListAdapter.getClickDetailObservable()
    }

    fun locationCallObservable():Observable<LocationList>{
        return locationListAdapter.getCallDetailObservable()
    }

    fun dial(number: String)
    {
        Utils.dial(appCompatActivity, number)
    }

    fun showToast(msg:String){
        Utils.toast(appCompatActivity,msg)
    }

    fun errorToast(msg:String){
        Utils.errorToast(appCompatActivity,msg)
    }

}
