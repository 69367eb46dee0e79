/*
 * Tells Dagger how to build the rating screen's view, presenter, model and dialogs, all tied to
 * the single AppCompatActivity passed to the module's constructor. To make the presenter, Dagger
 * first builds the view, which needs both dialogs and SharedPreferenceUtils, and the model, which
 * needs WebService. WebService and SharedPreferenceUtils are not provided here, so they must come
 * from elsewhere in the graph, such as AppComponent.
 */
package com.dalvetra.app.fragment.rating.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.rating.mvp.RatingModel
import com.dalvetra.app.fragment.rating.mvp.RatingPresenter
import com.dalvetra.app.fragment.rating.mvp.RatingView
import dagger.Module
import dagger.Provides

@Module
class RatingModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * The dialogs passed here are the ones the presenter later shows and dismisses, because it
     * reaches them only through this view's methods.
     */
    @AppActivity
    @Provides
    fun ratingView(progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog,
                   sharedPreferenceUtils: SharedPreferenceUtils): RatingView =
        RatingView(appCompatActivity, progressDialog, responseInfoDialog, sharedPreferenceUtils)

    @AppActivity
    @Provides
    fun ratingPresenter(ratingView: RatingView, ratingModel: RatingModel): RatingPresenter =
        RatingPresenter(ratingView, ratingModel)

    @AppActivity
    @Provides
    fun ratingModel(webService: WebService): RatingModel =
        RatingModel(appCompatActivity, webService)

    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog = ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog = ResponseInfoDialog(appCompatActivity)

}
