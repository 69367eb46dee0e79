/*
 * Supplies the conference MVP objects for one activity. It builds dialogs, view and model around
 * the given activity, and draws WebService and SharedPreferenceUtils from the component's
 * AppComponent dependency, since this module does not provide them.
 */
package com.dalvetra.app.fragment.conference.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.conference.mvp.ConferenceAdapter
import com.dalvetra.app.fragment.conference.mvp.ConferenceModel
import com.dalvetra.app.fragment.conference.mvp.ConferencePresenter
import com.dalvetra.app.fragment.conference.mvp.ConferenceView

import dagger.Module
import dagger.Provides

@Module
class ConferenceModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * The binding is scoped, so within one component the fragment and the presenter get the same
     * ConferenceView. A new component is built on each onCreateView, so each view creation gets a
     * fresh set.
     */
    @AppActivity
    @Provides
    fun conferenceView(
        conferenceAdapter: ConferenceAdapter, progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog,
        sharedPreferenceUtils: SharedPreferenceUtils
    ): ConferenceView {
        return ConferenceView(appCompatActivity, conferenceAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils)
    }

    /**
     * The presenter receives the view and the model that the other bindings provide, so it drives
     * the instances shown on screen.
     */
    @AppActivity
    @Provides
    fun conferencePresenter(conferenceView: ConferenceView, conferenceModel: ConferenceModel): ConferencePresenter {
        return ConferencePresenter(conferenceView, conferenceModel)
    }

    /**
     * The model holds the activity so that it can start DetailActivity from it.
     */
    @AppActivity
    @Provides
    fun conferenceModel(webService: WebService): ConferenceModel {
        return ConferenceModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun conferenceAdapter(): ConferenceAdapter {
        return ConferenceAdapter()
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
