/*
 * Supplies the event screen's view, presenter, model, adapter and dialogs. Every provider is
 * marked AppActivity, so within one built component each type resolves to a single shared
 * instance. The activity given to the constructor is passed to the view, the model and all three
 * dialogs. WebService and SharedPreferenceUtils have no provider in this module.
 */
package com.dalvetra.app.fragment.event.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.markDialog.MarkDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.event.mvp.EventAdapter
import com.dalvetra.app.fragment.event.mvp.EventModel
import com.dalvetra.app.fragment.event.mvp.EventPresenter
import com.dalvetra.app.fragment.event.mvp.EventView
import dagger.Module
import dagger.Provides

@Module
class EventModule(private val appCompatActivity: AppCompatActivity){

    @AppActivity
    @Provides
    fun eventView(eventAdapter: EventAdapter,
                  sharedPreferenceUtils: SharedPreferenceUtils,
                  progressDialog: ProgressDialog,
                  responseInfoDialog: ResponseInfoDialog,
                  markDialog: MarkDialog): EventView {
        // The argument order differs from the parameter list here: the adapter goes third, after
        // the preferences.
        return EventView(appCompatActivity, sharedPreferenceUtils,eventAdapter, progressDialog, responseInfoDialog,markDialog)
    }

    @AppActivity
    @Provides
    fun eventPresenter(eventView: EventView, eventModel: EventModel): EventPresenter {
        return EventPresenter(eventView, eventModel)
    }

    @AppActivity
    @Provides
    fun eventModel(webService: WebService): EventModel {
        return EventModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun eventAdapter(): EventAdapter {
        return EventAdapter()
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
