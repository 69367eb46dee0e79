/*
 * Builds the detail screen's MVP parts around the activity passed to the constructor. Dagger wires
 * them: the presenter needs the view and the model, the view needs the two dialogs made here plus
 * SharedPreferenceUtils from the app graph, and the model needs WebService. Every provider has
 * @AppActivity scope, so one component hands the same view instance to the activity and to the
 * presenter.
 */
package com.dalvetra.app.activity.conferenceDetail.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailModel
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailPresenter
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailView
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import dagger.Module
import dagger.Provides

@Module
class ConferenceDetailModule(private val appCompatActivity: AppCompatActivity) {


    @AppActivity
    @Provides
    fun detailView(
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog,
        sharedPreferenceUtils: SharedPreferenceUtils): ConferenceDetailView {

        return ConferenceDetailView(
            appCompatActivity,
            progressDialog,
            responseInfoDialog,
            sharedPreferenceUtils)
    }


    @AppActivity
    @Provides
    fun detailPresenter(
        detailView: ConferenceDetailView,
        detailModel: ConferenceDetailModel): ConferenceDetailPresenter {

        return ConferenceDetailPresenter(detailView, detailModel)
    }

    /**
     * The model gets the activity so it can finish it when asked.
     */
    @AppActivity
    @Provides
    fun detailModel(webService: WebService): ConferenceDetailModel {

        return ConferenceDetailModel(appCompatActivity, webService)
    }


    /**
     * Both dialogs are created with the activity as their context, so they belong to this screen.
     */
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
