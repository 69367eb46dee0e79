/*
 * Shows one selected list item on a detail screen and, for conferences, loads extra details from
 * the network. onCreate picks the first non-null argument in a fixed order and hands it to the
 * matching view method; every other item type is only displayed. The conference path stores the
 * item in conferenceList, shows it without details, shows a progress dialog and requests the
 * details on the IO scheduler, then redraws with the returned DTO or reports the error. All Rx
 * subscriptions except the back-button one go into mCompositeDisposable, so onDestroy must come
 * after onCreate to release them.
 */
package com.dalvetra.app.activity.detail.mvp

import android.annotation.SuppressLint

import com.dalvetra.app.fragment.branches.mvp.BranchesList
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetailDto
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetails
import com.dalvetra.app.fragment.conference.mvp.ConferenceList
import com.dalvetra.app.fragment.event.mvp.EventList
import com.dalvetra.app.fragment.locationList.mvp.LocationList
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesList
import com.dalvetra.app.fragment.notices.mvp.NoticeList
import com.dalvetra.app.fragment.notification.mvp.NotificationList
import com.dalvetra.app.fragment.resource.mvp.ResourceList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Suppresses lint's CheckResult warning, which flags subscribe calls whose returned Disposable is
 * dropped, as in onBackPressed.
 */
@SuppressLint("CheckResult")
class DetailPresenter(private val detailView: DetailView, private val detailModel: DetailModel) {

    /**
     * Holds the presenter's subscriptions so onDestroy can dispose them together; clear() leaves
     * the container usable afterwards.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set by showConferenceDetail before the request starts, because the success callback reads it
     * with !! to redraw the same item.
     */
    private var conferenceList: ConferenceList? = null
    private lateinit var resourceList: ResourceList
    private lateinit var eventList: EventList

    fun onCreate(
        conferenceListDetail: ConferenceList?,
        locationListDetail: LocationList?,
        noticeListDetail: NoticeList?,
        arrivalListDetail: DalvetraActivitiesList?,
        resourceListDetail: ResourceList?,
        notificationList: NotificationList?,
        eventListDetail: EventList?,
        branchListDetail: BranchesList?
    ) {
        // Only the first non-null argument in this order is shown: if both a conference and a
        // location are passed, only the conference appears. If all are null, nothing is shown but
        // the back handler is still registered.
        if (conferenceListDetail != null) {
            showConferenceDetail(conferenceListDetail)
        } else if (locationListDetail != null) {
            showLocationDetail(locationListDetail)
        } else if (noticeListDetail != null) {
            showNoticeDetail(noticeListDetail)
        } else if (arrivalListDetail != null) {
            showArrivalDetail(arrivalListDetail)
        } else if (resourceListDetail != null) {
            showResourceDetail(resourceListDetail)
        } else if (notificationList != null) {
            showNotificationDetail(notificationList)
        } else if (eventListDetail != null) {
            showEventDetail(eventListDetail)
        } else if (branchListDetail != null) {
            showBranchDetail(branchListDetail)
        }
        // Runs after whichever branch was taken, so back always finishes the screen.
        onBackPressed()
    }

    //...............................CONFERENCES...................................
    private fun showConferenceDetail(conferenceListDetail: ConferenceList) {
        conferenceList = conferenceListDetail
        // Draws the item at once with null details; onConferenceDetailRequestSuccess draws it
        // again with the fetched DTO.
        detailView.showConference(conferenceList!!, null)
        getConferenceDetail(conferenceListDetail)
        startDetailActivity()
    }

    private fun getConferenceDetail(conferenceListDetail: ConferenceList) {
        // The dialog opens before the request is subscribed, and both the success and the error
        // callback dismiss it.
        showProgressDialogView()
        // The request runs on the IO scheduler and its result arrives on the main thread, so both
        // callbacks may touch the view; the id is sent as a string.
        mCompositeDisposable.add(
            detailModel.getConferenceDetail(conferenceListDetail.id.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ conferenceDetailDto ->
                    onConferenceDetailRequestSuccess(conferenceDetailDto)
                }, { throwable ->
                    onConferenceDetailRequestError(throwable)
                })
        )
    }

    private fun onConferenceDetailRequestSuccess(conferenceDetailDto: ConferenceDetailDto) {
        detailView.dismissProgressDialog()
        detailView.showConference(conferenceList!!, conferenceDetailDto)
    }

    private fun onConferenceDetailRequestError(throwable: Throwable) {
        detailView.dismissProgressDialog()
        // SocketTimeoutException is tested before IOException because it is a subclass of it; any
        // other throwable only closes the progress dialog.
        if (throwable is HttpException) {
            // An HTTP error's body is parsed by getErrorMessage and shown as the message of a
            // dialog titled "Error".
            val body = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(body!!))
        } else if (throwable is SocketTimeoutException) {
            detailView.showToast("Time Out")
        } else if (throwable is IOException) {
            detailView.showToast("No Network Connection")
        }
        // Each error adds another OK-button subscription, and each one dismisses the response
        // dialog.
        getResponseDialogOkBtn()
    }

    private fun startDetailActivity() {
        mCompositeDisposable.add(
            detailView.getConferenceDetailObservable().subscribeWith(object : DisposableObserver<ConferenceDetails>(){
                override fun onComplete() {
                }

                override fun onNext(conferenceDetail: ConferenceDetails) {
                    // Every ConferenceDetails the view emits is forwarded to the model; errors and
                    // completion are ignored, so the stream simply stops.
                    detailModel.startDetailActivity(conferenceDetail)
                }

                override fun onError(e: Throwable) {
                }
            })
        )
    }

    //...........................LOCATION................................................................................
    private fun showLocationDetail(locationListDetail: LocationList) {
        detailView.showLocation(locationListDetail)
    }


    private fun showNoticeDetail(noticeListDetail: NoticeList) {
        detailView.showNotice(noticeListDetail)
    }

    private fun showArrivalDetail(arrivalListDetail: DalvetraActivitiesList) {
        detailView.showDalvetraActivities(arrivalListDetail)
    }

    private fun showResourceDetail(resourceListDetail: ResourceList) {
        detailView.showResource(resourceListDetail)
    }


    private fun showNotificationDetail(notificationList: NotificationList) {
        detailView.showNotification(notificationList)
    }

    private fun showEventDetail(eventList: EventList) {
        detailView.showEvent(eventList)
    }

    private fun showBranchDetail(branchListDetail: BranchesList) {
        detailView.showBranch(branchListDetail)
    }

    /**
     * Sends the event id and the view's tourist id, both as strings; success only closes the
     * progress dialog and does not use the returned DTO.
     */
    private fun getEvents(eventList: EventList) {
        showProgressDialogView()
        mCompositeDisposable.add(
            detailModel.getEvents(eventList.id.toString(), detailView.getTouristId().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ eventDto ->
                    onRequestSuccess(eventDto)
                }, { throwable ->
                    onRequestError(throwable)
                })
        )
    }

    private fun onRequestSuccess(eventDto: MarkAsSafeCommentsDto?) {
        detailView.dismissProgressDialog()
    }

    private fun onRequestError(throwable: Throwable) {
        detailView.dismissProgressDialog()
        if (throwable is HttpException) {
            val body = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(body!!))
        } else if (throwable is SocketTimeoutException) {
            detailView.showToast("Time Out")
        } else if (throwable is IOException) {
            detailView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    /**
     * Requests the comments for this resource's id; like the event request, success only closes
     * the progress dialog.
     */
    private fun getResources(resourceListDetail: ResourceList) {
        showProgressDialogView()
        mCompositeDisposable.add(
            detailModel.getComplaintsComments(resourceListDetail.id.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ complaintCommentsDto ->
                    onResourceRequestSuccess(complaintCommentsDto)
                }, { throwable ->
                    onResourceRequestError(throwable)
                })
        )
    }

    private fun onResourceRequestSuccess(complaintCommentsDto: ComplaintCommentsDto?) {
        detailView.dismissProgressDialog()
    }

    private fun onResourceRequestError(throwable: Throwable) {
        detailView.dismissProgressDialog()
        if (throwable is HttpException) {
            val body = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(body!!))
        } else if (throwable is SocketTimeoutException) {
            detailView.showToast("Time Out")
        } else if (throwable is IOException) {
            detailView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView() {
        mCompositeDisposable.add(
            detailView.showProgressDialog().subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onComplete() {
                }

                override fun onNext(t: Boolean) {
                }

                override fun onError(e: Throwable) {
                }
            })
        )
    }

    /**
     * Reads the error body as text; if it is not valid JSON, the exception message is returned
     * instead. For {"error":"Invalid id"} the result is "Invalid id", and for {"msg":"x"} it is an
     * empty string.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject: JSONObject
        try {
            // ResponseBody.string() consumes the body, so it can be read only once per response.
            jsonObject = JSONObject(responseBody.string())
        } catch (e: Exception) {
            return e.message.toString()
        }
        return try {
            jsonObject.getString("error")
        } catch (e: Exception) {
            ""
        }
    }

    private fun showResponseInfoDialogView(title: String, msg: String) {
        mCompositeDisposable.add(
            detailView.showResponseInfoDialog().subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onComplete() {
                }

                override fun onNext(t: Boolean) {
                }

                override fun onError(e: Throwable) {
                }
            })
        )
        // The title and message are set after subscribing to the dialog observable.
        detailView.setResponseDialogContent(title, msg)
    }

    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(detailView.getResponseDialogOkBtn().subscribe() {
            detailView.dismissResponseDialog()
        })
    }

    fun onDestroy() {
        // Disposes pending network requests along with the dialog subscriptions, so no callback
        // reaches the view after this.
        mCompositeDisposable.clear()
    }

    private fun onBackPressed() {
        // Each back event asks the model to finish the activity.
        detailView.getBackObservable().subscribe {
            detailModel.finishActivity()
        }
    }

}
