/*
 * Provides the MOU partners screen's view, presenter, model, adapter and dialogs to Dagger, all
 * scoped to @AppActivity and built around the one activity passed to the constructor. The
 * presenter takes the view and the model. The view takes the adapter, the dialogs and
 * SharedPreferenceUtils, and the model takes WebService. This module does not provide
 * SharedPreferenceUtils or WebService itself.
 */
package com.dalvetra.app.fragment.mouPartners.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.markDialog.MarkDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersAdapter
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersModel
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersPresenter
import com.dalvetra.app.fragment.mouPartners.mvp.MouPartnersView

import dagger.Module
import dagger.Provides

@Module
class MouPartnersModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * The arguments go to the constructor in a different order from these parameters: the activity
     * first, then preferences before the adapter.
     */
    @AppActivity
    @Provides
    fun mouPartnersView(
        mouPartnersAdapter: MouPartnersAdapter,
        sharedPreferenceUtils: SharedPreferenceUtils,
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog,
        markDialog: MarkDialog
    ): MouPartnersView = MouPartnersView(
        appCompatActivity,
        sharedPreferenceUtils,
        mouPartnersAdapter,
        progressDialog,
        responseInfoDialog,
        markDialog
    )

    @AppActivity
    @Provides
    fun mouPartnersPresenter(
        mouPartnersView: MouPartnersView,
        mouPartnersModel: MouPartnersModel
    ): MouPartnersPresenter =
        MouPartnersPresenter(mouPartnersView, mouPartnersModel)

    /**
     * The model receives the same activity as the view, alongside the WebService.
     */
    @AppActivity
    @Provides
    fun mouPartnersModel(
        webService: WebService
    ): MouPartnersModel =
        MouPartnersModel(appCompatActivity, webService)

    @AppActivity
    @Provides
    fun mouPartnersAdapter(): MouPartnersAdapter =
        MouPartnersAdapter()

    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog = ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog = ResponseInfoDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun markDialog(): MarkDialog = MarkDialog(appCompatActivity)

}
