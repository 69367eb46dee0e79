/*
 * Dagger module that builds the notification screen's view, presenter, model, adapters and dialogs
 * from the host activity. Each provider is @AppActivity-scoped, so one component hands out one
 * instance of each. The fragment and the presenter therefore share the same NotificationView.
 * Dependencies not provided here, such as WebService and SharedPreferenceUtils, must come from
 * AppComponent.
 */
package com.dalvetra.app.fragment.notification.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter
import com.dalvetra.app.fragment.notification.mvp.NotificationAdapter
import com.dalvetra.app.fragment.notification.mvp.NotificationModel
import com.dalvetra.app.fragment.notification.mvp.NotificationPresenter
import com.dalvetra.app.fragment.notification.mvp.NotificationView

import dagger.Module
import dagger.Provides

@Module
class NotificationModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * The view gets both the notification adapter and the notice adapter, plus the two dialogs
     * provided below.
     */
    @AppActivity
    @Provides
    fun notificationView(
        notificationAdapter: NotificationAdapter, noticeAdapter: NoticeAdapter,
        sharedPreferenceUtils: SharedPreferenceUtils,
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog
    ): NotificationView {
        return NotificationView(
            appCompatActivity,
            notificationAdapter,
            noticeAdapter,
            sharedPreferenceUtils,
            progressDialog,
            responseInfoDialog
        )
    }

    /**
     * Because the view provider is scoped, the NotificationView passed here is the same instance
     * injected into the fragment.
     */
    @AppActivity
    @Provides
    fun notificationPresenter(
        notificationView: NotificationView,
        notificationModel: NotificationModel
    ): NotificationPresenter {
        return NotificationPresenter(notificationView, notificationModel)
    }

    /**
     * WebService is not provided in this module, so it comes from the AppComponent dependency.
     */
    @AppActivity
    @Provides
    fun notificationModel(webService: WebService): NotificationModel {
        return NotificationModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun notificationAdapter(): NotificationAdapter {
        return NotificationAdapter()
    }

    @AppActivity
    @Provides
    fun noticeAdapter(): NoticeAdapter {
        return NoticeAdapter()
    }

    /**
     * Both dialogs are created on the injecting activity.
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
