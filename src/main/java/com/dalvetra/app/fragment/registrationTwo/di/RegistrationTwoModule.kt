/*
 * Supplies the registration step's view, presenter, model and two dialogs, each built around the
 * activity passed to the constructor. SharedPreferenceUtils and WebService are not provided here,
 * so the component has to get them from its dependencies.
 */
package com.dalvetra.app.fragment.registrationTwo.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoModel
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoPresenter
import com.dalvetra.app.fragment.registrationTwo.mvp.RegistrationTwoView

import dagger.Module
import dagger.Provides

@Module
class RegistrationTwoModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides
    fun registrationTwoView(
            progressDialog: ProgressDialog,
            responseInfoDialog: ResponseInfoDialog,
            sharedPreferenceUtils: SharedPreferenceUtils
    ): RegistrationTwoView =
            RegistrationTwoView(appCompatActivity, progressDialog, responseInfoDialog, sharedPreferenceUtils)

    @AppActivity
    @Provides
    fun registrationTwoPresenter(
            registrationTwoView: RegistrationTwoView,
            registrationTwoModel: RegistrationTwoModel
    ): RegistrationTwoPresenter =
            RegistrationTwoPresenter(registrationTwoView, registrationTwoModel)

    /**
     * The model also receives the activity, which it uses to finish it and to swap fragments.
     */
    @AppActivity
    @Provides
    fun registrationTwoModel(webService: WebService): RegistrationTwoModel =
            RegistrationTwoModel(appCompatActivity, webService)

    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog =
            ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog =
            ResponseInfoDialog(appCompatActivity)
}
