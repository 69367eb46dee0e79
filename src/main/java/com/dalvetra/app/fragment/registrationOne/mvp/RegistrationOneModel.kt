/*
 * Model side of the first registration step. registerUser returns the WebService observable for
 * the register call at ApiUrls.REGISTER with the given parameters. finishActivity opens the home
 * screen and closes the hosting activity.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService
import io.reactivex.Observable

class RegistrationOneModel(private val appCompatActivity: AppCompatActivity,
                           private val webService: WebService)
{
    fun registerUser(registrationParams: RegistrationParams): Observable<RegistrationDto>
    {
        return webService.registerUser(ApiUrls.REGISTER, registrationParams)
    }

    fun finishActivity()
    {
        // Home is started before finish so the activity is still used as the launching context.
        // Finishing removes the registration screen from the back stack.
        HomeActivity.start(appCompatActivity)
        appCompatActivity.finish()
    }
}
