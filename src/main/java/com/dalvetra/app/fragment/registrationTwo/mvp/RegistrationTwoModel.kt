/*
 * Wraps the registration step's two web service calls, returning their Observables for the caller
 * to subscribe to, and navigates within the hosting activity.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.R
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment

import io.reactivex.Observable

class RegistrationTwoModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun arrivalDetails(arrivalDetailParams: ArrivalDetailParams): Observable<ArrivalDetailDto> {
        return webService.arrivalDetails(ApiUrls.ARRIVAL_DETAIL_STORE, arrivalDetailParams)
    }

    fun startHomeActivity() {
        // Finishing removes this activity from the back stack, so pressing back in HomeActivity
        // does not return here.
        appCompatActivity.finish()
        HomeActivity.start(appCompatActivity)
    }

    fun getTermsAndConditions(): Observable<AgreementDto> {
        return webService.getTermsAndConditions(ApiUrls.TERMS_AND_CONDITIONS)
    }

    fun startDalvetraActivities() {
        val fragmentTransaction = appCompatActivity.supportFragmentManager.beginTransaction()
        // Replaces whatever occupies flContent; because nothing calls addToBackStack, pressing
        // back does not bring this form back.
        fragmentTransaction.replace(R.id.flContent, DalvetraActivitiesFragment().newInstance())
        fragmentTransaction.commit()
    }
}
