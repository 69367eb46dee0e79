/*
 * Supplies the register screen's objects, all built around the one activity given to the
 * constructor. The two dialogs feed into RegisterView, WebService feeds RegisterModel, and the
 * view and model together make RegisterPresenter. SharedPreferenceUtils and WebService are not
 * provided here, so they must be reachable through the AppComponent dependency.
 */
package com.dalvetra.app.activity.register.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.register.mvp.RegisterModel
import com.dalvetra.app.activity.register.mvp.RegisterPresenter
import com.dalvetra.app.activity.register.mvp.RegisterView
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import dagger.Module
import dagger.Provides

@Module
class RegisterModule(private val appCompatActivity: AppCompatActivity)
{
    @AppActivity
    @Provides
    fun registerView(sharedPreferenceUtils: SharedPreferenceUtils
                     , responseInfoDialog: ResponseInfoDialog
                     , progressDialog: ProgressDialog
    )= RegisterView(appCompatActivity, sharedPreferenceUtils, responseInfoDialog, progressDialog)

    @AppActivity
    @Provides
    fun registerPresenter(registerView: RegisterView, registerModel: RegisterModel)= RegisterPresenter(registerView, registerModel)
    
    @AppActivity
    @Provides
    fun registerModel(webService: WebService)= RegisterModel(appCompatActivity, webService)

    @AppActivity
    @Provides
    fun responseInfoDialog()= ResponseInfoDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun progressDialog()= ProgressDialog(appCompatActivity)
}
