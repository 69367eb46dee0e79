/*
 * Model for the activities screen. It fetches the activity list from WebService and handles
 * navigation to the detail screen or to the arrival form.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.R
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import com.dalvetra.app.fragment.registrationTwo.RegistrationTwoFragment

import io.reactivex.Observable

class DalvetraActivitiesModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun getDalvetraActivities(touristId: Int): Observable<DalvetraActivitiesDto> {
        return webService.getDalvetraActivities(ApiUrls.DALVETRA_ACTIVITIES)
    }

    fun startDetailActivity(dalvetraActivitiesList: DalvetraActivitiesList?) {
        // The item goes in the fifth argument position, and every other slot is null.
        DetailActivity.start(appCompatActivity, null, null, null, dalvetraActivitiesList, null, null, null, null)
    }

    fun startAddArrival(touristId: Int) {
        val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
        // Replaces the flContent container with RegistrationTwoFragment, built with the tourist id
        // and "Add". This transaction does not add to the back stack.
        transaction.replace(R.id.flContent, RegistrationTwoFragment().newInstance(touristId, "Add"))
        transaction.commit()
    }
}
