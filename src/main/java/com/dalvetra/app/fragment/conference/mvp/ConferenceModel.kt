/*
 * Fetches the conference list from the web service and opens DetailActivity for a chosen entry,
 * using the activity it was built with.
 */
package com.dalvetra.app.fragment.conference.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

class ConferenceModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun getConference(): Observable<ConferenceDto> {
        return webService.getConferences(ApiUrls.CONFERENCES)
    }

    fun startDetailActivity(conferenceList: ConferenceList?) {
        // The entry is passed on, possibly null, together with seven further null arguments.
        DetailActivity.start(appCompatActivity, conferenceList, null, null, null, null, null, null, null)
    }
}
