/*
 * Builds the profile screen's MVP objects around the single activity passed to the constructor.
 * The presenter is assembled from a view and a model. The view wraps the two dialogs and
 * SharedPreferenceUtils, and the model wraps WebService.
 */
package com.dalvetra.app.activity.profile.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.profile.mvp.ProfileModel
import com.dalvetra.app.activity.profile.mvp.ProfilePresenter
import com.dalvetra.app.activity.profile.mvp.ProfileView
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog

import dagger.Module
import dagger.Provides

@Module
class ProfileModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides
    fun profileView(progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog, sharedPreferenceUtils: SharedPreferenceUtils): ProfileView {
        return ProfileView(appCompatActivity, progressDialog, responseInfoDialog, sharedPreferenceUtils)
    }

    @AppActivity
    @Provides
    fun profilePresenter(profileView: ProfileView, profileModel: ProfileModel): ProfilePresenter {
        return ProfilePresenter(profileView, profileModel)
    }

    /**
     * Neither WebService nor SharedPreferenceUtils is provided in this module, so the component
     * must get them from AppComponent.
     */
    @AppActivity
    @Provides
    fun profileModel(webService: WebService): ProfileModel {
        return ProfileModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog {
        return ProgressDialog(appCompatActivity)
    }

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog {
        return ResponseInfoDialog(appCompatActivity)
    }
}
