/*
 * Data and navigation side of the branches screen. getBranches returns the WebService stream for
 * ApiUrls.BRANCHES, and startDetailActivity opens DetailActivity with only the branch argument set
 * and every other argument null.
 */
package com.dalvetra.app.fragment.branches.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

class BranchesModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun getBranches(): Observable<BranchesDto> {
        return webService.getBranches(ApiUrls.BRANCHES)
    }


    fun startDetailActivity(branchesList: BranchesList?) {
        DetailActivity.start(appCompatActivity, null, null, null, null,
                null, null, null, branchesList)
    }
}
