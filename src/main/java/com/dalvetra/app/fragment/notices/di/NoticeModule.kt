/*
 * Supplies the objects for the notices screen. The activity given to the constructor is the
 * context for the view, the model and both dialogs. The model wraps WebService, and the presenter
 * is wired to the view and the model. Every binding is @AppActivity-scoped, so one component hands
 * out a single instance of each.
 */
package com.dalvetra.app.fragment.notices.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.notices.mvp.NoticeAdapter
import com.dalvetra.app.fragment.notices.mvp.NoticeModel
import com.dalvetra.app.fragment.notices.mvp.NoticePresenter
import com.dalvetra.app.fragment.notices.mvp.NoticeView

import dagger.Module
import dagger.Provides

@Module
class NoticeModule(private val appCompatActivity: AppCompatActivity) {


    @AppActivity
    @Provides
    fun noticeView(
        noticeAdapter: NoticeAdapter,
        progressDialog: ProgressDialog,
        responseInfoDialog: ResponseInfoDialog,
        sharedPreferenceUtils: SharedPreferenceUtils
    )
            = NoticeView(appCompatActivity, noticeAdapter, progressDialog, responseInfoDialog, sharedPreferenceUtils)

    @AppActivity
    @Provides
    fun noticePresenter(noticeView: NoticeView, noticeModel: NoticeModel) =
        NoticePresenter(noticeView, noticeModel)

    @AppActivity
    @Provides
    fun noticeModel(webService: WebService) =
        NoticeModel(appCompatActivity, webService )


    @AppActivity
    @Provides
    fun noticeAdapter() = NoticeAdapter()

    @AppActivity
    @Provides
    fun progressDialog() = ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog() = ResponseInfoDialog(appCompatActivity)
}
