/*
 * Wraps the register screen's outside effects: the countries request through WebService at
 * ApiUrls.GET_COUNTRIES, and leaving the screen.
 */
package com.dalvetra.app.activity.register.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.login.LoginActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

class RegisterModel(
        private val appCompatActivity: AppCompatActivity,
        private val webService: WebService
)
{
    fun getCountries()= webService.getCountries(ApiUrls.GET_COUNTRIES)

    fun startLoginActivity()
    {
        LoginActivity.start(appCompatActivity)
        // Finishing after starting LoginActivity removes this screen from the back stack, so Back
        // does not return to it.
        appCompatActivity.finish()
    }

    fun startHomeActivity()
    {
        appCompatActivity.finish()
    }
}
