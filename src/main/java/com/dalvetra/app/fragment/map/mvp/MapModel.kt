/*
 * Wraps the map screen's data access: fetching office locations through the WebService at the
 * OFFICES url, and closing the hosting activity.
 */
package com.dalvetra.app.fragment.map.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import com.dalvetra.app.fragment.locationList.mvp.LocationDto
import io.reactivex.Observable

class MapModel(
    private val appCompatActivity: AppCompatActivity,
    private val webService: WebService
) {

    fun getLocation(): Observable<LocationDto>
    {
        return webService.getOfficeLocations(ApiUrls.OFFICES)
    }

    fun finish()
    {
        // Ends the whole activity, not just the fragment.
        appCompatActivity.finish()
    }
}
