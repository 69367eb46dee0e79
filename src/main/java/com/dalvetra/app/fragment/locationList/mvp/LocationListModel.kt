/*
 * Gives the presenter the office-location request from WebService and opens DetailActivity for a
 * chosen location, passing null for every other argument.
 */
package com.dalvetra.app.fragment.locationList.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class LocationListModel(
    private val appCompatActivity: AppCompatActivity,
    private val webService: WebService
) {

    fun getLocation(): Observable<LocationDto> {
        return webService.getOfficeLocations(ApiUrls.OFFICES)
    }

    fun startDetailActivity(locationList: LocationList?) {
        DetailActivity.start(appCompatActivity, null, locationList, null, null, null, null, null, null)
    }
}
