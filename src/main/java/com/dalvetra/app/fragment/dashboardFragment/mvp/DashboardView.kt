/*
 * Custom FrameLayout that inflates the dashboard layout into itself and serves as the fragment's
 * root view. It exposes each card's taps as RxBinding click observables. When a target is chosen,
 * it swaps the fragment in the activity's flContent container. It hands connectivity checks, the
 * offline notice and SMS to Utils. It also reads and writes SharedPreferenceUtils values under
 * "Current_Frag" and "Office_Sms".
 */
package com.dalvetra.app.fragment.dashboardFragment.mvp

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils

import io.reactivex.Observable

class DashboardView(private val appCompatActivity: AppCompatActivity, private val sharedPreferenceUtils: SharedPreferenceUtils) : FrameLayout(appCompatActivity) {

    init {
        // Passing this as the parent attaches the layout's children here, so the findViewById
        // lookups below can find them.
        inflate(appCompatActivity, R.layout.fragment_dashboard, this)
    }

    fun startFragment(fragment: Fragment) {
        // replace removes whatever fragment sits in flContent. No back stack entry is added, and
        // commit schedules the transaction rather than running it at once.
        appCompatActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.flContent,
                        fragment)
                .commit()
    }

    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag", "Dashboard")
    }

    fun getConferenceObservable(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.conference) as MaterialCardView)
    }

    fun getResourcesObservable(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.mResources) as MaterialCardView)
    }

    fun getEventsObservable(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.events) as MaterialCardView)
    }

    fun getNoticesObservable(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.notices) as MaterialCardView)
    }

    fun getActivitiesObservable(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.activities) as MaterialCardView)
    }

    fun getBranchesObservable(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.branches) as MaterialCardView)
    }

    fun checkIfNetworkAvailable(): Boolean {
        return Utils.isNetworkAvailable(appCompatActivity)
    }

    fun networkUnavailable() {
        Utils.networkUnavailable(appCompatActivity)
    }

    fun sendSms() {
        Utils.sendSMS(appCompatActivity, sharedPreferenceUtils.get("Office_Sms"))
    }

    fun getAboutUs(): String {
        // Returns the entry at index 1 of the NavMenu string array. An array with fewer than two
        // entries throws.
        return appCompatActivity.resources.getStringArray(R.array.NavMenu)[1]
    }
}
