/*
 * Data layer for the rating screen that sends FeedbackParams to the ApiUrls.FEEDBACK endpoint
 * through WebService and returns the Observable without subscribing to it.
 */
package com.dalvetra.app.fragment.rating.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class RatingModel(private val appCompatActivity: AppCompatActivity,
                  private val webService: WebService) {

    fun getFeedbackObservable(feedbackParams: FeedbackParams): Observable<FeedbackDto> =
        webService.sendFeedback(ApiUrls.FEEDBACK, feedbackParams)

}
