/*
 * Drives the MOU partners screen. On creation it shows a progress dialog and loads the partner
 * list from the model off the main thread. It then passes the result to the view's list, or
 * reports the failure in a dialog or toast. It also reacts to row taps by opening the detail
 * screen and to mark-button taps by opening the mark dialog. Subscriptions held in
 * mCompositeDisposable are released by onDestroyView, so call it at the end of each onCreateView
 * lifetime.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

@SuppressLint("CheckResult")
class MouPartnersPresenter(
    private val mouPartnersView: MouPartnersView,
    private val mouPartnersModel: MouPartnersModel
) {
    /**
     * clear() disposes the held subscriptions but leaves the container usable for a later
     * onCreateView.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the id of the row whose mark button was tapped last; it is -1 until the first tap.
     */
    private var mouPartnersId: Int = -1


    fun onCreateView() {
        getMouPartners()
        markAsSafe()
        mouPartnersDetail()
        getMarkDialogSendBtn()
        getMarkDialogCancelBtn()
        mouPartnersView.setCurrentFrag()
    }

    private fun getMouPartners() {
        // The dialog opens before the request so that either result callback can close it.
        showProgressDialogView()
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the result or
        // error on the main thread, where the view may be touched.
        mCompositeDisposable.add(
            mouPartnersModel.getMouPartners()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRequestSuccess,this::onRequestError)
        )
    }

    private fun onRequestSuccess(mouPartnersDto: MouPartnersDto) {
        mouPartnersView.dismissProgressDialog()
        mouPartnersView.initRecyclerView(mouPartnersDto.result)
    }

    private fun onRequestError(throwable: Throwable) {
        mouPartnersView.dismissProgressDialog()
        // SocketTimeoutException is an IOException, so it must be checked first or timeouts would
        // show "No Network Connection"; any other throwable only closes the progress dialog.
        when (throwable) {
            is HttpException -> {
                val responseBody = throwable.response()!!.errorBody()!!
                showResponseInfoDialogView("Error", getErrorMessage(responseBody))
            }
            is SocketTimeoutException -> {mouPartnersView.showToast("Time Out")}
            is IOException -> {mouPartnersView.showToast("No Network Connection")}
        }
        // This runs on every error path and subscribes the response dialog's OK button so that a
        // tap closes the dialog.
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView() {
        // The observer ignores every event; it exists so that the dialog subscription is held in
        // mCompositeDisposable and disposed by onDestroyView.
        val disposableObserver = progressDialogObservable()
        mouPartnersView.showProgressDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(dialogStatus: Boolean) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    /**
     * The body is read once, since an OkHttp body can be consumed only once. {"error":"Bad token"}
     * gives "Bad token", JSON without that key gives "", and a non-JSON body gives the parse
     * exception's message.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        var jsonObject: JSONObject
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

    private fun showResponseInfoDialogView(title: String, msg: String) {
        val disposableObserver = responseInfoDialogObservable()
        mouPartnersView.showResponseInfoDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
        mouPartnersView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(dialogStatus: Boolean) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(mouPartnersView.getResponseDialogOkBtn().subscribe {
            mouPartnersView.dismissResponseDialog()
        })
    }

    private fun mouPartnersDetail() {
        val disposableObserver = detailObservable()
        mouPartnersView.mouPartnersClickObservable().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
    }

    private fun detailObservable(): DisposableObserver<MouPartnersList> {
        return object : DisposableObserver<MouPartnersList>() {
            override fun onNext(mouPartnersList: MouPartnersList) {
                // Each tapped row goes to the model, which starts the detail screen for it.
                mouPartnersModel.startDetailActivity(mouPartnersList)
            }
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    private fun markAsSafe() {
        val disposableObserver = markObservable()
        mouPartnersView.markAsSafeObservable().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
    }

    private fun markObservable(): DisposableObserver<MouPartnersList> {
        return object : DisposableObserver<MouPartnersList>() {
            override fun onNext(mouPartnersList: MouPartnersList) {
                // The id must be non-null, or this throws.
                showMarkDialogView()
                mouPartnersId = mouPartnersList.id!!
            }
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    private fun showMarkDialogView() {
        val disposableObserver = markDialogObservable()
        mouPartnersView.showMarkDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
    }

    private fun markDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(dialogStatus: Boolean) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
    }

    private fun getMarkDialogSendBtn() {
    }

    private fun getMarkDialogCancelBtn() {
        mouPartnersView.getMarkDialogCancelBtn().subscribe {
            mouPartnersView.dismissMarkDialog()
        }
    }

    /**
     * Call this when the view is torn down.
     */
    fun onDestroyView() {
        mCompositeDisposable.clear()
    }
}
