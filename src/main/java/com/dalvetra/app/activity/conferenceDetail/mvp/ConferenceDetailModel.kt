/*
 * Handles the screen's two outside effects: finishing the activity, and fetching a conference's
 * inner detail from a URL built as ApiUrls.CONFERENCES_DETAIL with the id appended.
 */
package com.dalvetra.app.activity.conferenceDetail.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class ConferenceDetailModel(
    private val appCompatActivity: AppCompatActivity,
    private val webService: WebService) {


    fun finishActivity() {
        appCompatActivity.finish()
    }


    fun getConferenceInnerDetail(id: String): Observable<ConferenceInnerDetailDto> {

        // The id is appended with no separator.
        val url = ApiUrls.CONFERENCES_DETAIL + id

        return webService.getConferenceInnerDetail(url)
    }

}
