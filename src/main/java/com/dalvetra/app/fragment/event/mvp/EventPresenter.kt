package com.dalvetra.app.fragment.event.mvp

import android.annotation.SuppressLint
import com.dalvetra.app.appUtils.Utils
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
 * Several subscribe calls below, such as those on the dialog button streams, drop the returned
 * Disposable, which this annotation keeps lint from flagging.
 */
@SuppressLint("CheckResult")
class EventPresenter(
    private val eventView: EventView,
    private val eventModel: EventModel
) {
    private val mCompositeDisposable: CompositeDisposable
    /**
     * Stays -1 until the first mark-as-safe click; sendEventStatus sends whatever id the most
     * recently clicked row stored here.
     */
    private var eventId = -1

    init {
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * Click and button handlers are attached here while the list request is still running, so they
     * are in place before any row can be tapped.
     */
    fun onCreateView() {
        // create view and initialize things here
        getEvents()
        markAsSafe()
        eventDetail()
        getMarkDialogSendBtn()
        getMarkDialogCancelBtn()
        eventView.setCurrentFrag()
    }

    // this method will load list of events into recycler view
    private fun getEvents() {
        // progress dialog is shown while the request runs and dismissed in the success and error handlers
        showProgressDialogView()
        val eventList = eventModel.getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        mCompositeDisposable.add(
            eventList.subscribe(
                { eventDto: EventDto -> onRequestSuccess(eventDto) },
                { throwable: Throwable -> onRequestError(throwable) }
            )
        )
    }

    // if request to get events is a success initRecyclerView will be called to load events into recycler view
    private fun onRequestSuccess(eventDto: EventDto) {
        eventView.dismissProgressDialog()
        eventView.initRecyclerView(eventDto.result)
    }

    // this method will check which type of error occurred and will show an error message using info dialog or toast
    private fun onRequestError(throwable: Throwable) {
        var errorMsg = ""
        eventView.dismissProgressDialog()
        // SocketTimeoutException is a subclass of IOException, so it must be tested before
        // IOException or a timeout would show "No Network Connection". Any other throwable only
        // dismisses the progress dialog.
        if (throwable is HttpException) {
            val body = throwable.response().errorBody()
            errorMsg = getErrorMessage(body!!)
            showResponseInfoDialogView("Error", errorMsg)
        } else if (throwable is SocketTimeoutException) {
            errorMsg = "Time Out"
            eventView.showToast(errorMsg)
        } else if (throwable is IOException) {
            errorMsg = "No Network Connection"
            eventView.showToast(errorMsg)
        }
        // The OK-button handler is attached on every error, including the toast branches where no
        // info dialog is shown.
        getResponseDialogOkBtn()
    }

    // this method will show progress dialog
    private fun showProgressDialogView() {
        val disposableObserver = progressDialogObservable()
        eventView.showProgressDialog().subscribe(disposableObserver)
        // The observer ignores every event; it is kept in the composite so onDestroyView disposes
        // it.
        mCompositeDisposable.add(disposableObserver)
    }

    // creates a DisposableObserver and returns it and used by showProgressDialogView()
    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(dialogIsShowing: Boolean) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    // this method return an error message from error body json object that returned from request and will be used to show a proper dialog message to user
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject: JSONObject
        try {
            // OkHttp's ResponseBody.string() consumes the body, so it is read only once. If the
            // text is not valid JSON, the parser's exception message becomes the dialog text.
            jsonObject = JSONObject(responseBody.string())
        } catch (e: Exception) {
            return e.message.toString()
        }
        // For {"error":"Invalid id"} this returns "Invalid id". getString throws when the key is
        // missing, giving an empty message under the "Error" title.
        return try {
            jsonObject.getString("error")
        } catch (e: Exception) {
            ""
        }
    }

    // this method will show an info dialog for responses
    private fun showResponseInfoDialogView(title: String, msg: String) {
        val disposableObserver = responseInfoDialogObservable()
        eventView.showResponseInfoDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
        eventView.setResponseDialogContent(title, msg)
    }

    // creates a DisposableObserver and returns it and used by showResponseInfoDialogView()
    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(dialogIsShowing: Boolean) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    // this method will get ok button click from response info dialog and then call dismiss dialog method
    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(eventView.responseDialogOkBtn
            .subscribe { aBoolean: Any? -> eventView.dismissResponseDialog() })
    }

    // going to call startDetailActivity from model if user click on a recycler view's row item and pass the clicked row's data to it
    private fun eventDetail() {
        val eventClickObservable = detailObservable()
        // Each emitted row is passed straight to the model to open the detail screen; errors and
        // completion from the click stream are ignored.
        eventView.eventClickObservable().subscribe(eventClickObservable)
        mCompositeDisposable.add(eventClickObservable)
    }

    // creates a DisposableObserver and returns it and used in eventDetail()
    private fun detailObservable(): DisposableObserver<EventList> {
        return object : DisposableObserver<EventList>() {
            override fun onNext(eventList: EventList) {
                eventModel.startDetailActivity(eventList)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    // when user click on mark as safe button of a row item in recycler view
    // we will call showMarkDialogView and show comment and status dialog
    // also will assigned event id that was clicked in order to use it later on send request method
    private fun markAsSafe() {
        val markObservable = markObservable()
        eventView.markAsSafeObservable().subscribe(markObservable)
        mCompositeDisposable.add(markObservable)
    }

    // creates a DisposableObserver and returns it and used in markAsSafe()
    private fun markObservable(): DisposableObserver<EventList> {
        return object : DisposableObserver<EventList>() {
            override fun onNext(eventList: EventList) {
                // The id is stored after the dialog is opened; the send handler reads it later, so
                // it always refers to the latest clicked row. A row with a null id throws here.
                showMarkDialogView()
                eventId = eventList.id!!
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    // this method will show mark as safe dialog
    private fun showMarkDialogView() {
        val disposableObserver = markDialogObservable()
        eventView.showMarkDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
    }

    // creates a DisposableObserver and returns it and used by showMarkDialogView() methods
    private fun markDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(dialogIsShowing: Boolean) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    // this method will get send button from mark as safe dialog and then call send event status method
    // to send tourist status and the status message
    private fun getMarkDialogSendBtn() {
        // Each Send click starts a new request built from the dialog's current comment and status
        // and the stored eventId.
        mCompositeDisposable.add(eventView.markDialogSendBtn.subscribe { sendEventStatus() })
    }

    // this method will send tourist status and status comment to server
    private fun sendEventStatus() {
        // The progress dialog is dismissed in both onMarkRequestSuccess and onMarkRequestError.
        showProgressDialogView()
        // we create EventParams which holds event id, tourist id, device id, current date, lat, long and the input values from mark as safe dialog
        val sendStatus = eventModel.sendEventStatus(
            EventParams(
                eventId, eventView.touristId, eventView.deviceId,
                Utils.getCurrentDate(),
                eventView.lat, eventView.long, eventView.markComment, eventView.markStatus
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        mCompositeDisposable.add(
            sendStatus.subscribe(
                { markAsSafeDto: MarkAsSafeDto -> onMarkRequestSuccess(markAsSafeDto) }
            ) { throwable: Throwable -> onMarkRequestError(throwable) }
        )
    }

    // if request to send event status is a success it will dismiss markAsSafeDialog
    // and show a successToast  message to user
    private fun onMarkRequestSuccess(markAsSafeDto: MarkAsSafeDto) {
        eventView.dismissProgressDialog()
        // The mark dialog is closed only on success; on error it stays open with the user's input.
        eventView.dismissMarkDialog()
        eventView.showSuccessToast("Status updated successfully")
    }

    // this method will check which type of error occurred and will show an error message using info dialog or toast
    private fun onMarkRequestError(throwable: Throwable) {
        // Same error mapping as onRequestError, so the timeout check must also stay ahead of the
        // IOException check here.
        var errorMsg = ""
        eventView.dismissProgressDialog()
        if (throwable is HttpException) {
            val body = throwable.response().errorBody()
            errorMsg = getErrorMessage(body!!)
            showResponseInfoDialogView("Error", errorMsg)
        } else if (throwable is SocketTimeoutException) {
            errorMsg = "Time Out"
            eventView.showToast(errorMsg)
        } else if (throwable is IOException) {
            errorMsg = "No Network Connection"
            eventView.showToast(errorMsg)
        }
        getResponseDialogOkBtn()
    }

    // this method will get cancel button from mark as safe dialog and then call dismiss mark as safe dialog method
    private fun getMarkDialogCancelBtn() {
        mCompositeDisposable.add(eventView.markDialogCancelBtn.subscribe { eventView.dismissMarkDialog() })
    }

    fun onDestroyView() {
        // clear() disposes the added subscriptions but leaves the composite usable, so a later
        // onCreateView can add new ones.
        mCompositeDisposable.clear()
    }
}
