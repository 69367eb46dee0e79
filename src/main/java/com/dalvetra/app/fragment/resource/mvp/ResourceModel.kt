/*
 * Model for the resource screen that fetches a user's resources through WebService and opens the
 * detail screen for a chosen item.
 */
package com.dalvetra.app.fragment.resource.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class ResourceModel(
    private val appCompatActivity: AppCompatActivity,
    private val webService: WebService
) {

    fun getResource(userId: String): Observable<ResourceDto> {
        // The user id is appended directly to RESOURCES with no separator added.
        val relativeUrl = ApiUrls.RESOURCES + userId
        return webService.getResource(relativeUrl)
    }

    fun startDetailActivity(resourceList: ResourceList?) {
        DetailActivity.start(appCompatActivity, null, null, null, null, resourceList,null,null,null)
    }




}
