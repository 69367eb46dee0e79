/*
 * Shows a detail screen for one item picked from one of several lists. start launches the activity
 * and stores every passed item, nulls included, in companion-object fields. onCreate builds the
 * Dagger graph, sets the injected view as the content and passes all eight stored fields to the
 * presenter. onDestroy forwards teardown to the presenter.
 */
package com.dalvetra.app.activity.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.detail.di.DaggerDetailComponent
import com.dalvetra.app.activity.detail.di.DetailModule
import com.dalvetra.app.activity.detail.mvp.DetailPresenter
import com.dalvetra.app.activity.detail.mvp.DetailView
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.branches.mvp.BranchesList
import com.dalvetra.app.fragment.conference.mvp.ConferenceList
import com.dalvetra.app.fragment.event.mvp.EventList
import com.dalvetra.app.fragment.locationList.mvp.LocationList
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesList
import com.dalvetra.app.fragment.notices.mvp.NoticeList
import com.dalvetra.app.fragment.notification.mvp.NotificationList
import com.dalvetra.app.fragment.resource.mvp.ResourceList

import javax.inject.Inject

class DetailActivity : AppCompatActivity(){

	@Inject lateinit var detailView: DetailView
	@Inject lateinit var detailPresenter: DetailPresenter

	companion object {
		/**
		 * These fields outlive any single activity instance. Each call to start overwrites all
		 * eight, so any item not passed becomes null for the next screen.
		 */
		var conferenceListDetail: ConferenceList? = null
		var locationListDetail: LocationList? = null
		var noticeListDetail: NoticeList? = null
		var arrivalListDetail: DalvetraActivitiesList? = null
		var resourceListDetail: ResourceList? = null
		var notificationListDetail: NotificationList? = null
		var eventListDetail: EventList? = null
		var branchListDetail: BranchesList? = null

		// The selected item is kept in static fields and read by the presenter in onCreate
		fun start(context: Context, conferenceDto: ConferenceList?, locationDto: LocationList?, noticeDto: NoticeList?,
		          dalvetraActivitiesDto: DalvetraActivitiesList?, resourceDto: ResourceList?,
		          notificationList: NotificationList?, eventList: EventList?, branchList: BranchesList?) {
			val intent = Intent(context, DetailActivity::class.java)
			// startActivity only queues the launch, so when start runs on the main thread the
			// assignments below finish before onCreate reads the fields.
			context.startActivity(intent)
			conferenceListDetail = conferenceDto
			locationListDetail = locationDto
			noticeListDetail = noticeDto
			arrivalListDetail = dalvetraActivitiesDto
			resourceListDetail = resourceDto
			notificationListDetail = notificationList
			eventListDetail = eventList
			branchListDetail = branchList
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must come before setContentView because detailView is lateinit; reading it
		// earlier throws UninitializedPropertyAccessException.
		DaggerDetailComponent.builder()
			.appComponent(MyApplication()[this].appComponent())
			.detailModule(DetailModule(this)).build()
			.inject(this)
		setContentView(detailView)
		detailPresenter.onCreate(conferenceListDetail,locationListDetail,noticeListDetail,
			arrivalListDetail,resourceListDetail,notificationListDetail,eventListDetail,branchListDetail)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Lets the presenter release what it set up in its own onCreate.
		detailPresenter.onDestroy()
	}
}
