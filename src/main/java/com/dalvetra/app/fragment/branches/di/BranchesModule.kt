/*
 * Supplies the branches screen's objects to Dagger, each built around the one activity given to
 * the constructor. The model gets the WebService, and the view gets the adapter, the three dialogs
 * and SharedPreferenceUtils. The presenter is then made from the view and the model. WebService
 * and SharedPreferenceUtils are not provided in this module. Every method carries the AppActivity
 * scope, so one component builds each object once, and the fragment and presenter share the same
 * BranchesView.
 */
package com.dalvetra.app.fragment.branches.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.markDialog.MarkDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.branches.mvp.BranchesAdapter
import com.dalvetra.app.fragment.branches.mvp.BranchesModel
import com.dalvetra.app.fragment.branches.mvp.BranchesPresenter
import com.dalvetra.app.fragment.branches.mvp.BranchesView

import dagger.Module
import dagger.Provides

@Module
class BranchesModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides
    fun branchesView(branchesAdapter: BranchesAdapter,
                     sharedPreferenceUtils: SharedPreferenceUtils,
                     progressDialog: ProgressDialog,
                     responseInfoDialog: ResponseInfoDialog,
                     markDialog: MarkDialog): BranchesView {
        // The constructor takes the preferences before the adapter, which is a different order
        // from this method's parameters.
        return BranchesView(appCompatActivity, sharedPreferenceUtils,
                branchesAdapter, progressDialog, responseInfoDialog, markDialog)
    }

    @AppActivity
    @Provides
    fun branchesPresenter(branchesView: BranchesView, branchesModel: BranchesModel): BranchesPresenter {
        return BranchesPresenter(branchesView, branchesModel)
    }

    @AppActivity
    @Provides
    fun branchesModel(webService: WebService): BranchesModel {
        return BranchesModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun branchesAdapter(): BranchesAdapter {
        return BranchesAdapter()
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

    @AppActivity
    @Provides
    fun markDialog(): MarkDialog {
        return MarkDialog(appCompatActivity)
    }
}
