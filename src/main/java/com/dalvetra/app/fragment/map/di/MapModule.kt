/*
 * Builds the map screen's view, model, presenter and dialogs, all from the one AppCompatActivity
 * given to the constructor, so the module must be created with that activity before the component
 * is built. The presenter is assembled from the provided view and model. WebService and
 * SharedPreferenceUtils are not provided here and must come from elsewhere in the graph.
 */
package com.dalvetra.app.fragment.map.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.map.mvp.MapModel
import com.dalvetra.app.fragment.map.mvp.MapPresenter
import com.dalvetra.app.fragment.map.mvp.MapView
import dagger.Module
import dagger.Provides

@Module
class MapModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * Because each provider is scoped with AppActivity, one component instance hands the same
     * MapView to the presenter and to any other consumer.
     */
    @AppActivity
    @Provides
    fun mapView(
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog,
        sharedPreferenceUtils: SharedPreferenceUtils
    ): MapView =
        MapView(appCompatActivity, progressDialog, responseInfoDialog, sharedPreferenceUtils)

    @AppActivity
    @Provides
    fun mapPresenter(mapView: MapView, mapModel: MapModel): MapPresenter =
        MapPresenter(mapView, mapModel)

    @AppActivity
    @Provides
    fun mapModel(webService: WebService): MapModel = MapModel(appCompatActivity, webService)

    /**
     * Scoped, so the ProgressDialog injected into mapView is the only one this component creates.
     */
    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog = ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog = ResponseInfoDialog(appCompatActivity)
}
