/*
 * Presenter that drives the notification screen. onCreateView starts two requests on the IO
 * scheduler and delivers their results on the main thread. The notice response fills the list. The
 * notification response goes to the view's storeSeenNotifications. Taps on items open a detail
 * screen. Every subscription, including the do-nothing observers on the dialogs, goes into one
 * CompositeDisposable, which onDestroyView clears.
 */
package com.dalvetra.app.fragment.notification.mvp

import android.annotation.SuppressLint

import com.dalvetra.app.fragment.notices.mvp.NoticeDto
import com.dalvetra.app.fragment.notices.mvp.NoticeList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

class NotificationPresenter(
    private val notificationView: NotificationView,
    private val notificationModel: NotificationModel
) {

    /**
     * Holds all of the screen's subscriptions. clear() disposes them and leaves the container
     * usable.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * The notice request and the notification request run concurrently, with no ordering between
     * their results. The click listener is attached before the first item can be shown.
     */
    fun onCreateView() {
        getNotifications()
        storeSeenNotifications()
        startDetailActivity()
        notificationView.setCurrentFrag()
    }


    /**
     * Shows the progress dialog, then loads notices, not NotificationDto, to populate the recycler
     * view.
     */
    private fun getNotifications() {
        showProgressDialogView()

        mCompositeDisposable.add(
            notificationModel.getNotice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onRequestSuccess(it) }, { onRequestError(it) })
        )
    }


    /**
     * Failures are ignored here, so this call never shows an error.
     */
    private fun storeSeenNotifications() {
        mCompositeDisposable.add(
            notificationModel.getNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ notificationView.storeSeenNotifications(it) }, { })
        )
    }

    private fun onRequestSuccess(noticeDto: NoticeDto) {
        notificationView.dismissProgressDialog()
        notificationView.initRecyclerView(noticeDto.result)
    }

    /**
     * Each error dismisses the progress dialog. HttpException shows the server's message in a
     * dialog. SocketTimeoutException is tested before IOException because it is a subclass of it.
     * Any other throwable only dismisses the progress dialog.
     */
    private fun onRequestError(throwable: Throwable) {
        notificationView.dismissProgressDialog()
        if (throwable is HttpException) {
            val body = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(body!!))
        } else if (throwable is SocketTimeoutException) {
            notificationView.showToast("Time Out")
        } else if (throwable is IOException) {
            notificationView.showToast("No Network Connection")
        }

        // A new OK-button subscription is added on every error, and each one closes the response
        // dialog.
        getResponseDialogOkBtn()
    }

    /**
     * The observer ignores every event and exists only so the dialog subscription can be disposed
     * with the others.
     */
    private fun showProgressDialogView() {
        val observable = progressDialogObservable()
        notificationView.showProgressDialog().subscribe(observable)
        mCompositeDisposable.add(observable)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(aBoolean: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }

    /**
     * For a body {"error":"Bad token"} the result is "Bad token". For a body that is not JSON it
     * is the exception's message. For JSON without "error" it is an empty message. string()
     * consumes the body.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject: JSONObject
        try {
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

    /**
     * The dialog is shown first, and then its title and message are set.
     */
    private fun showResponseInfoDialogView(title: String, msg: String) {
        val observable = responseInfoDialogObservable()
        notificationView.showResponseInfoDialog().subscribe(observable)
        mCompositeDisposable.add(observable)
        notificationView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(aBoolean: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }

    @SuppressLint("CheckResult")
    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(notificationView.getResponseDialogOkBtn()
            .subscribe { notificationView.dismissResponseDialog() })
    }

    /**
     * Each NoticeList the view emits is passed to the model, which starts DetailActivity.
     */
    private fun startDetailActivity() {
        val observable = detailObservable()
        notificationView.notificationDetailObservable().subscribe(observable)
        mCompositeDisposable.add(observable)
    }

    private fun detailObservable(): DisposableObserver<NoticeList> {
        return object : DisposableObserver<NoticeList>() {
            override fun onNext(notificationList: NoticeList) {

                notificationModel.startDetailActivity(notificationList)
            }

            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }

    }

    /**
     * Disposes the requests, dialog observers and click listener, so no result reaches a destroyed
     * view.
     */
    fun onDestroyView() {
        mCompositeDisposable.clear()
    }

}
