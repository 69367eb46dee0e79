/*
 * Thin access layer for the home screen. Each fetch method returns the WebService Observable for a
 * fixed ApiUrls endpoint without subscribing to it, so nothing is sent until the presenter
 * subscribes and picks the schedulers. The held activity is the context for opening the profile
 * screen and external web pages.
 */
package com.dalvetra.app.activity.home.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.profile.ProfileActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.fragment.notification.mvp.NotificationDto

import io.reactivex.Observable

class HomeModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {


    fun startProfile() {
       ProfileActivity.start(appCompatActivity)
    }
    fun getNotifications(): Observable<NotificationDto> {
        return webService.getNotifications(ApiUrls.NOTIFICATION)
    }
    fun getHighlights(): Observable<HighlightsDto> {
        return webService.getHighlights(ApiUrls.HIGHLIGHTS)
    }

    fun getEmergencyNumber(): Observable<EmergencyNumDto> {
        return webService.getEmergencyNumber(ApiUrls.EMERGENCY_NUMBER)
    }

    fun startPage(url: String) {
        Utils.openWebPage(appCompatActivity, url)
    }
}
