/*
 * Turns profile reads and updates into WebService calls by appending the numeric id to an ApiUrls
 * prefix. It also lets the presenter close the activity.
 */
package com.dalvetra.app.activity.profile.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

class ProfileModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun getProfile(id: Int): Observable<ProfileDto> {
        // This is plain concatenation: id 42 yields PROFILE followed by "42", with no separator
        // added.
        val path = ApiUrls.PROFILE + id
        return webService.getProfileData(path)
    }

    fun finishActivity() {
        appCompatActivity.finish()
    }

    fun updateProfile(profileParams: ProfileParams, touristId: Int): Observable<ProfileDto> {
        val path = ApiUrls.PROFILE_UPDATE + touristId
        return webService.updateProfileData(path, profileParams)
    }
}
