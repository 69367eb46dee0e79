/*
 * Inflates the fragment layout into a FrameLayout and exposes it to the presenter as plain calls.
 * These fill the list, toggle the empty text and drive the progress and response dialogs. It also
 * gives observables for row clicks and the add button. The tourist id and the current-fragment
 * marker are read from and written to SharedPreferenceUtils.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog

import io.reactivex.Observable

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_arrival_history.view.*

class DalvetraActivitiesView(private val appCompatActivity: AppCompatActivity, private val dalvetraActivitiesAdapter: DalvetraActivitiesAdapter,
                          private val progressDialog: ProgressDialog, private val responseInfoDialog: ResponseInfoDialog,
                          private val sharedPreferenceUtils: SharedPreferenceUtils) : FrameLayout(appCompatActivity) {

	// The layout is inflated into this FrameLayout, which is what lets rvDalvetraActivities, tvEmpty
	// and fabAdd resolve against this view.
	init {
		View.inflate(appCompatActivity, R.layout.fragment_arrival_history, this)
	}

	fun initRecyclerView(dalvetraActivitiesList: ArrayList<DalvetraActivitiesList>?){
		val linearLayoutManager = LinearLayoutManager(appCompatActivity)
		// The list is given to the adapter before the adapter is attached, and it may be null by
		// this signature.
		dalvetraActivitiesAdapter.showDalvetraActivitiesList(dalvetraActivitiesList, context)
		rvDalvetraActivities.adapter = dalvetraActivitiesAdapter
		// Each call builds a new LinearLayoutManager and reattaches the same adapter.
		rvDalvetraActivities.layoutManager = linearLayoutManager

		val controller = AnimationUtils.loadLayoutAnimation(appCompatActivity, R.anim.layout_animation_fall_down)
		// The fall-down animation controller is attached to the list after it is filled.
		rvDalvetraActivities.layoutAnimation = controller
	}

	fun setCurrentFrag(){
		// Overwrites whatever marker was stored under "Current_Frag".
		sharedPreferenceUtils.save("Current_Frag","")
	}

	fun showEmptyText(toShow: Boolean){
		if(toShow){
			tvEmpty.visibility = View.VISIBLE
		}else{
			tvEmpty.visibility = View.GONE
		}
	}

	fun getTouristId(): Int {
		// The presenter reads this both for the initial fetch and on each add click.
		return sharedPreferenceUtils.getInt("Tourist_Id")
	}

	fun showProgressDialog(): Observable<Boolean>{
		return progressDialog.showDialog()
	}

	fun dismissProgressDialog(){
		progressDialog.dismissDialog()
	}

	fun showResponseInfoDialog(): Observable<Boolean>{
		return responseInfoDialog.showDialog()
	}

	fun setResponseDialogContent(title: String, msg: String){
		responseInfoDialog.setDialogContents(title, msg)
	}

	fun getResponseDialogOkBtn(): Observable<Any>{
		return responseInfoDialog.getBtnOkObservable()
	}

	fun dismissResponseDialog(){
		responseInfoDialog.dismissDialog()
	}

	fun arrivalDetailObservable(): Observable<DalvetraActivitiesList> {
		return dalvetraActivitiesAdapter.getClickDetailObservable()
	}

	fun getAddDalvetraActivitiesObservable(): Observable<Any>{
		// Emits once per tap on the floating add button, while the presenter's subscription is
		// active.
		return RxView.clicks(fabAdd)
	}

	fun showToast(msg: String){
		Utils.toast(appCompatActivity, msg)
	}
}
