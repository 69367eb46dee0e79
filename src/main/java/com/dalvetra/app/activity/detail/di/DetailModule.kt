/*
 * Supplies the detail screen's objects, each built around the activity given to the constructor.
 * Dagger resolves them as a chain: the presenter needs the view and the model, and the view needs
 * both dialogs, the preferences helper and both adapters. The model needs WebService, which this
 * module does not provide, so it is resolved elsewhere in the graph. Every provider is scoped
 * @AppActivity, so one component creates each object once. The view and anything else asking for
 * an adapter then get the same instance.
 */
package com.dalvetra.app.activity.detail.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.detail.mvp.ConferenceDetailAdapter
import com.dalvetra.app.activity.detail.mvp.DetailModel
import com.dalvetra.app.activity.detail.mvp.DetailPresenter
import com.dalvetra.app.activity.detail.mvp.DetailView
import com.dalvetra.app.activity.detail.mvp.EventDetailAdapter
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog

import dagger.Module
import dagger.Provides

@Module
class DetailModule(private val appCompatActivity: AppCompatActivity) {

	@AppActivity
	@Provides
	fun detailView(progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog,
	               sharedPreferenceUtils: SharedPreferenceUtils, eventDetailAdapter: EventDetailAdapter,
	               conferenceDetailAdapter: ConferenceDetailAdapter): DetailView {
		return DetailView(appCompatActivity,progressDialog,responseInfoDialog,sharedPreferenceUtils,
			eventDetailAdapter,conferenceDetailAdapter)
	}

	@AppActivity
	@Provides
	fun detailPresenter(detailView: DetailView, detailModel: DetailModel): DetailPresenter {
		return DetailPresenter(detailView,detailModel)
	}

	@AppActivity
	@Provides
	fun detailModel(webService: WebService): DetailModel {
		// The model holds the activity so it can finish it and start other screens from it.
		return DetailModel(appCompatActivity,webService)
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
	fun eventDetailAdapter(): EventDetailAdapter {
		return EventDetailAdapter()
	}

	@AppActivity
	@Provides
	fun conferenceDetailAdapter(): ConferenceDetailAdapter {
		return ConferenceDetailAdapter()
	}
}
