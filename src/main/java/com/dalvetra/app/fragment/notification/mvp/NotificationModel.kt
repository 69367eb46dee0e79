/*
 * Wraps the network calls and navigation for the notification screen. Both requests use
 * ApiUrls.NOTIFICATION: one is parsed as NotificationDto and the other as NoticeDto.
 */
package com.dalvetra.app.fragment.notification.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import com.dalvetra.app.fragment.notices.mvp.NoticeDto
import com.dalvetra.app.fragment.notices.mvp.NoticeList

import io.reactivex.Observable

class NotificationModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun getNotifications(): Observable<NotificationDto> =
        webService.getNotifications(ApiUrls.NOTIFICATION)

    fun getNotice(): Observable<NoticeDto> {
        return webService.getNotice(ApiUrls.NOTIFICATION)
    }

    /**
     * Opens DetailActivity with the notice in the fourth argument and every other argument null.
     */
    fun startDetailActivity(notificationList: NoticeList?) {
        DetailActivity.start(
            appCompatActivity, null, null, notificationList, null, null, null,
            null, null
        )
    }
}
