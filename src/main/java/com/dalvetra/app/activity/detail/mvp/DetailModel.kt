/*
 * Gives the presenter its activity-bound actions and network calls. Each fetch builds a URL from
 * an ApiUrls constant plus ids and returns the WebService Observable for the caller to subscribe
 * to. It can also finish the host activity and open ConferenceDetailActivity for a chosen
 * conference detail.
 */
package com.dalvetra.app.activity.detail.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.conferenceDetail.ConferenceDetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetailDto
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetails

import io.reactivex.Observable

class DetailModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService){

	fun finishActivity() {
		appCompatActivity.finish()
	}

	fun getEvents(eventId: String, touristId: String): Observable<MarkAsSafeCommentsDto> {
		// For example, eventId "5" and touristId "9" produce MARK_SAFE_COMMENTS + "/5/9".
		val s = "${ApiUrls.MARK_SAFE_COMMENTS}/$eventId/$touristId"
		return webService.getEventsComments(s)
	}

	fun getComplaintsComments(commentId: String): Observable<ComplaintCommentsDto> {
		// The id is appended with no separator, so any slash must already end the constant.
		val s = ApiUrls.COMPLAINT_COMMENTS + commentId
		return webService.getComplaintComments(s)
	}

	fun getConferenceDetail(id: String): Observable<ConferenceDetailDto> {
		val s = ApiUrls.CONFERENCES_DETAIL_TITLES + id
		return webService.getConferenceDetail(s)
	}

	fun startDetailActivity(conferenceDetail: ConferenceDetails) {
		ConferenceDetailActivity.start(appCompatActivity, conferenceDetail)
	}

}
