/*
 * Builds the splash screen's dialog, view, model and presenter from the one activity passed to the
 * constructor, with every binding scoped @AppActivity so a component holds one of each. The
 * presenter is wired from the view and model made here. The view takes the dialog made here and
 * SharedPreferenceUtils from the graph. The model takes WebService from the graph.
 */
package com.dalvetra.app.activity.splashScreen.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenModel
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenPresenter
import com.dalvetra.app.activity.splashScreen.mvp.SplashScreenView
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import dagger.Module
import dagger.Provides

@Module
class SplashScreenModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * The scope makes the view get this same dialog instance, tied to the same activity.
     */
    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog = ResponseInfoDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun splashScreenView(sharedPreferenceUtils: SharedPreferenceUtils,
                         responseInfoDialog: ResponseInfoDialog): SplashScreenView = SplashScreenView(appCompatActivity,
            sharedPreferenceUtils,
            responseInfoDialog)

    /**
     * SplashScreenModel gets the activity so it can launch and finish screens itself.
     */
    @AppActivity
    @Provides
    fun splashScreenModel(webService: WebService): SplashScreenModel = SplashScreenModel(appCompatActivity, webService)

    /**
     * Wiring ends here, with the view and model scoped above.
     */
    @AppActivity
    @Provides
    fun splashScreenPresenter(splashScreenView: SplashScreenView,
                              splashScreenModel: SplashScreenModel): SplashScreenPresenter = SplashScreenPresenter(splashScreenView, splashScreenModel)
}
