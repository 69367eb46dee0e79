/*
 * Supplies the location list's MVP pieces for LocationListComponent, building them from the
 * activity passed in. WebService and SharedPreferenceUtils are not provided here, so they must
 * come from AppComponent. Every binding carries the @AppActivity scope, so within one component
 * instance each object is created once. The LocationListView injected into the fragment is
 * therefore the same one handed to the presenter.
 */
package com.dalvetra.app.fragment.locationList.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.locationList.mvp.LocationListAdapter
import com.dalvetra.app.fragment.locationList.mvp.LocationListModel
import com.dalvetra.app.fragment.locationList.mvp.LocationListPresenter
import com.dalvetra.app.fragment.locationList.mvp.LocationListView

import dagger.Module
import dagger.Provides

@Module
class LocationListModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides

    fun locationListView(
        locationListAdapter: LocationListAdapter,
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog,
        sharedPreferenceUtils: SharedPreferenceUtils
    ): LocationListView {
        // The adapter and both dialogs come from the scoped providers below, so the view receives
        // the same instances that any other consumer of this component would get.
        return LocationListView(
            appCompatActivity,
            locationListAdapter,
            progressDialog,
            responseInfoDialog,
            sharedPreferenceUtils
        )
    }

    @AppActivity
    @Provides

    fun locationListPresenter(
        locationListView: LocationListView,
        locationListModel: LocationListModel
    ): LocationListPresenter {
        return LocationListPresenter(locationListView, locationListModel)
    }

    @AppActivity
    @Provides
    fun locationListModel(webService: WebService): LocationListModel {
        return LocationListModel(appCompatActivity, webService)
    }




    @AppActivity
    @Provides

    fun locationListAdapter(): LocationListAdapter {
        return LocationListAdapter()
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
