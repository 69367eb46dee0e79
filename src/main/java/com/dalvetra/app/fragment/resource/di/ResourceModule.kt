/*
 * Dagger module that builds the resource screen's objects around one activity passed in at
 * construction. The adapter and both dialogs go into the view, the view and model go into the
 * presenter, and the model also gets a WebService from AppComponent. Each provider carries the
 * AppActivity scope, so a component hands out one cached instance of each binding.
 */
package com.dalvetra.app.fragment.resource.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.resource.mvp.ResourceAdapter
import com.dalvetra.app.fragment.resource.mvp.ResourceModel
import com.dalvetra.app.fragment.resource.mvp.ResourcePresenter
import com.dalvetra.app.fragment.resource.mvp.ResourceView
import dagger.Module
import dagger.Provides

@Module
class ResourceModule {

    /**
     * Shared by the view, the model and both dialogs, so all of them work against the same
     * activity.
     */
    private val appCompatActivity: AppCompatActivity

    constructor(appCompatActivity: AppCompatActivity) {
        this.appCompatActivity = appCompatActivity
    }

    @AppActivity
    @Provides
    fun resourceView(
        resourceAdapter: ResourceAdapter,
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog,
        sharedPreferenceUtils: SharedPreferenceUtils
    ): ResourceView {
        // Gets the same scoped adapter and dialog instances that other bindings receive, so the
        // presenter drives exactly the objects this view holds.
        return ResourceView(
            appCompatActivity,
            resourceAdapter,
            progressDialog,
            responseInfoDialog,
            sharedPreferenceUtils
        )
    }

    @AppActivity
    @Provides
    fun resourcePresenter(resourceView: ResourceView, resourceModel: ResourceModel): ResourcePresenter {
        return ResourcePresenter(resourceView, resourceModel)
    }

    @AppActivity
    @Provides
    fun resourceModel(webService: WebService): ResourceModel {
        return ResourceModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun resourceAdapter(): ResourceAdapter {
        return ResourceAdapter()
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
