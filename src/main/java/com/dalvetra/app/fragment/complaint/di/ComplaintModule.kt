/*
 * Provides the complaint screen's objects, each built around the activity given to the constructor
 * and scoped with AppActivity, so that one component holds a single instance of each. The dialogs
 * feed the view, and the view and model feed the presenter. WebService and SharedPreferenceUtils
 * are not provided here, so the component must resolve them from elsewhere.
 */
package com.dalvetra.app.fragment.complaint.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.complaint.mvp.ComplaintModel
import com.dalvetra.app.fragment.complaint.mvp.ComplaintPresenter
import com.dalvetra.app.fragment.complaint.mvp.ComplaintView

import dagger.Module
import dagger.Provides

@Module class ComplaintModule(private val appCompatActivity: AppCompatActivity){

    @AppActivity @Provides fun complaintView(progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog, sharedPreferenceUtils: SharedPreferenceUtils): ComplaintView {
        return ComplaintView(appCompatActivity, progressDialog,responseInfoDialog, sharedPreferenceUtils)
    }

    /**
     * Because of the scope, the presenter receives the same ComplaintView instance that is
     * injected into the fragment, so both work with one view.
     */
    @AppActivity @Provides fun complaintPresenter(complaintView: ComplaintView, complaintModel: ComplaintModel): ComplaintPresenter {
        return ComplaintPresenter(complaintView, complaintModel)
    }

    /**
     * The model keeps the activity so that it can later swap fragments in its content frame.
     */
    @AppActivity @Provides fun complaintModel(webService: WebService): ComplaintModel {
        return ComplaintModel(appCompatActivity, webService)
    }

    @AppActivity @Provides fun progressDialog(): ProgressDialog {
        return ProgressDialog(appCompatActivity)
    }

    @AppActivity @Provides fun responseInfoDialog(): ResponseInfoDialog {
        return ResponseInfoDialog(appCompatActivity)
    }
}
