/*
 * Gives the login presenter its network calls and navigation. Each fetch hands back the WebService
 * Observable for its ApiUrls endpoint, and nothing here subscribes, so the caller picks threads
 * and when the request runs. Navigation goes through the held activity, so each method needs that
 * activity still alive.
 */
package com.dalvetra.app.activity.login.mvp

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.activity.register.RegisterActivity
import com.dalvetra.app.activity.register.mvp.CountriesDto
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class LoginModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    fun getAbout(): Observable<AboutUsDto> = webService.getAboutUs(ApiUrls.ABOUT_US)

    /**
     * Passes the office details text on to the register screen unchanged.
     */
    fun startRegisterActivity(officeDetails: String) = RegisterActivity.start(appCompatActivity, officeDetails)

    fun startHomeActivity() {
        // finish() only schedules teardown, so the next start still runs, and login drops off the
        // back stack.
        appCompatActivity.finish()
        HomeActivity.start(appCompatActivity)
    }

    fun getUserLoginObservable(loginParams: LoginParams): Observable<LoginDto> = webService.login(ApiUrls.LOGIN, loginParams)

    fun getChangePasswordObservable(changePasswordParams: ChangePasswordParams): Observable<ChangePasswordDto> = webService.changePassword(ApiUrls.CHANGE_PASSWORD, changePasswordParams)

    fun officePage() {
        val openURL = Intent(android.content.Intent.ACTION_VIEW)
        // Opens the office website in any app handling ACTION_VIEW; with no such app,
        // startActivity throws ActivityNotFoundException.
        openURL.data = Uri.parse("http://" + "www.appmaker.example")
        appCompatActivity.startActivity(openURL)
    }

    fun getCountries(): Observable<CountriesDto> = webService.getCountries(ApiUrls.GET_COUNTRIES)

}
