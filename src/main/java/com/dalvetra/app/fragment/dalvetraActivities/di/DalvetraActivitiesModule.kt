/*
 * Dagger module that builds the activities screen's MVP pieces around the one AppCompatActivity
 * the fragment passes in. The dialogs, model and view are built with that activity, while the
 * adapter needs nothing. The presenter is wired from the view and model providers. WebService and
 * SharedPreferenceUtils come from the parent AppComponent.
 */
package com.dalvetra.app.fragment.dalvetraActivities.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesAdapter
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesModel
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesPresenter
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesView

import dagger.Module
import dagger.Provides

@Module
class DalvetraActivitiesModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides
    fun dalvetraActivitiesView(dalvetraActivitiesAdapter: DalvetraActivitiesAdapter, progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog, sharedPreferenceUtils: SharedPreferenceUtils): DalvetraActivitiesView {
        // Within one built component, the @AppActivity scope makes this the same view instance
        // that both the fragment field and the presenter receive.
        return DalvetraActivitiesView(appCompatActivity, dalvetraActivitiesAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils)
    }

    @AppActivity
    @Provides
    fun dalvetraActivitiesPresenter(dalvetraActivitiesView: DalvetraActivitiesView, dalvetraActivitiesModel: DalvetraActivitiesModel): DalvetraActivitiesPresenter {
        return DalvetraActivitiesPresenter(dalvetraActivitiesView, dalvetraActivitiesModel)
    }

    @AppActivity
    @Provides
    fun dalvetraActivitiesModel(webService: WebService): DalvetraActivitiesModel {
        // The model holds the activity so it can start screens and swap fragments.
        return DalvetraActivitiesModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun dalvetraActivitiesAdapter(): DalvetraActivitiesAdapter {
        return DalvetraActivitiesAdapter()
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
