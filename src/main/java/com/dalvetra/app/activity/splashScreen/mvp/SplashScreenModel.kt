/*
 * Carries out the splash screen's side effects: opening the home or login activity, finishing the
 * splash activity, and asking the web service for a token at the GET_TOKEN address.
 */
package com.dalvetra.app.activity.splashScreen.mvp

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.activity.login.LoginActivity
import com.dalvetra.app.api.TokenParams
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

class SplashScreenModel (private val appCompatActivity: AppCompatActivity,private val webService: WebService) {
    fun startLoginActivity() {
        LoginActivity.start(appCompatActivity)
        // Finishing right after the start removes the splash from the back stack, so pressing Back
        // on the next screen does not return to it.
        finishActivity()
    }

    fun startHomeActivity() {
        HomeActivity.start(appCompatActivity)
        finishActivity()
    }

    fun finishActivity() {
        appCompatActivity.finish()
    }
    fun getToken(tokenParams: TokenParams): Observable<TokenDto> {
        return webService.getToken(ApiUrls.GET_TOKEN,tokenParams)
    }
}
