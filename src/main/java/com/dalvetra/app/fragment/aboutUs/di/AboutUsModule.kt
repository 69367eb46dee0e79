/*
 * Supplies the About Us view, presenter, model and dialogs to Dagger, each built around the
 * activity passed in. WebService and SharedPreferenceUtils come from AppComponent.
 */
package com.dalvetra.app.fragment.aboutUs.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsModel
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsPresenter
import com.dalvetra.app.fragment.aboutUs.mvp.AboutUsView

import dagger.Module
import dagger.Provides

@Module
class AboutUsModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * Scoped providers yield one instance per component. The presenter therefore drives the same
     * view object that is injected into the fragment and returned as its layout.
     */
    @AppActivity
    @Provides
    fun aboutUsView(sharedPreferenceUtils: SharedPreferenceUtils, progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog) = AboutUsView(appCompatActivity, sharedPreferenceUtils, progressDialog, responseInfoDialog)

    @AppActivity
    @Provides
    fun aboutUsPresenter(aboutUsView: AboutUsView, aboutUsModel: AboutUsModel) = AboutUsPresenter(aboutUsView, aboutUsModel)

    @AppActivity
    @Provides
    fun aboutUsModel(webService: WebService) = AboutUsModel(appCompatActivity, webService)

    @AppActivity
    @Provides
    fun progressDialog() = ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog() = ResponseInfoDialog(appCompatActivity)

}
