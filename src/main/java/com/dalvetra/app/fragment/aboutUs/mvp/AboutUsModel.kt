/*
 * Exposes a single call that fetches the office record from the web service at the office endpoint
 * as an observable.
 */
package com.dalvetra.app.fragment.aboutUs.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class AboutUsModel(private val appCompatActivity: AppCompatActivity,
                   private val webService: WebService) {
    fun getOffice(): Observable<OfficeDto> = webService.getOffice(ApiUrls.OFFICE)
}
