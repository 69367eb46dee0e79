/*
 * Gives the presenter its data and navigation. It fetches the event list, posts a mark-safe
 * status, and opens DetailActivity for one event.
 */
package com.dalvetra.app.fragment.event.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class EventModel (private val appCompatActivity: AppCompatActivity,
                  private val webService: WebService) {

    fun getEvents(): Observable<EventDto> {
        return webService.getEvents(ApiUrls.EVENT)
    }

    fun sendEventStatus(eventParams: EventParams): Observable<MarkAsSafeDto>{
        return webService.setEventMark(ApiUrls.MARK_SAFE, eventParams)
    }

    fun startDetailActivity(eventList: EventList?){
        // Only the eighth argument, the event, is filled in here; all the other slots are null.
        DetailActivity.start(appCompatActivity, null, null, null, null, null, null, eventList, null)
    }
}
