/*
 * Data and navigation side of the notices screen: fetches the notice list from WebService and
 * opens DetailActivity for a chosen notice.
 */
package com.dalvetra.app.fragment.notices.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

class NoticeModel(private val appCompatActivity: AppCompatActivity,
                  private val webService: WebService) {

        fun getNotice(): Observable<NoticeDto> {
        return webService.getNotice(ApiUrls.NOTICES)
    }

    /**
     * Only the fourth argument carries the notice; every other optional argument is null.
     */
    fun startDetailActivity(notice: NoticeList?) {
        DetailActivity.start(appCompatActivity, null, null,
            notice, null, null, null, null, null)
    }
}
