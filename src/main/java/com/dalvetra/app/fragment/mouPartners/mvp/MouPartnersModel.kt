/*
 * Fetches partners by passing the MOU_PARTNERS constant to WebService.getMouPartners, returning
 * that Observable of the response unchanged for the caller to subscribe to.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

class MouPartnersModel(
    private val appCompatActivity: AppCompatActivity,
    private val webService: WebService

) {

    fun getMouPartners(): Observable<MouPartnersDto> = webService.getMouPartners(ApiUrls.MOU_PARTNERS)

    fun startDetailActivity(mouPartnersList: MouPartnersList?) {
    }

}
