/*
 * Runs the second registration screen by wiring the view's button streams to model requests and
 * navigation. onCreateView stores the tourist id and mode, seeds the date picker with today's
 * date, then subscribes either the terms and skip handlers (empty add) or the cancel handler, plus
 * the date, save and dialog-OK handlers used in both modes. Save validates, shows a progress
 * dialog and posts the arrival details on an io thread, handling the result on the main thread.
 * Request errors become an error dialog or a toast, and onDestroyView clears the subscriptions
 * collected in mCompositeDisposable.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import android.annotation.SuppressLint
import android.text.Html
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

@SuppressLint("CheckResult")
class RegistrationTwoPresenter(private val registrationTwoView: RegistrationTwoView,
                               private val registrationTwoModel: RegistrationTwoModel) {

    private var mCompositeDisposable = CompositeDisposable()
    private var termsAndConditionsTitle = ""
    private var termsAndConditions = ""
    private var year: Int?= null
    private var day: Int?= null
    private var month: Int?= null
    private var touristId = 0
    private var add = ""

    fun onCreateView(touristId: Int?, add: String?) {
        // Both arguments are unwrapped with !!, so passing null for either throws a
        // NullPointerException before anything is subscribed.
        this.touristId = touristId!!
        this.add = add!!
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based (January is 0), and it is passed to showDatePicker
        // unchanged.
        month = calendar[Calendar.MONTH]
        Log.d("Registration :", touristId.toString())
        // An empty "add" means the regular registration flow, otherwise an arrival is being added
        if (this.add.isEmpty()) {
            getAgreement()
            showTermsAndConditions()
            registrationTwoView.enableSave()
            skipArrivalDetail()
        } else {
            registrationTwoView.addArrival()
            registrationTwoView.setBgColor()
            getCancelObservable()
        }
        // These three subscriptions are made in both modes, after the mode-specific ones.
        showDatePickerDialog()
        storeArrivalDetail()
        getResponseDialogOkBtn()
    }

    private fun getAgreement() {
        // subscribeOn moves the request onto an io thread, and observeOn delivers the result on
        // the main thread so the handlers can touch the view.
        mCompositeDisposable.add(registrationTwoModel.getTermsAndConditions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response -> onRequestSuccess(response)}) { error -> onRequestError(error)})
    }

    private fun onRequestSuccess(agreementDto: AgreementDto) {
        registrationTwoView.enableTerms(true)
        // Only the first result entry is read; an empty or null result list, or a null title or
        // text, throws here.
        termsAndConditionsTitle = agreementDto.result!![0].title!!
        val termsConditions = agreementDto.result!![0].termsAndConditions!!
        // Html.fromHtml turns the server's markup into plain text for the info dialog.
        termsAndConditions = Html.fromHtml(termsConditions).toString()
    }

    private fun onRequestError(throwable: Throwable) {
        registrationTwoView.enableTerms(false)
        // SocketTimeoutException is a subclass of IOException, so it must be matched first or
        // timeouts would show "No Network Connection"; any other throwable matches no branch and
        // only disables the terms button.
        when (throwable) {
            is HttpException -> {
                val responseBody = throwable.response().errorBody()!!
                showResponseInfoDialogView("Error", getErrorMessage(responseBody))
            }
            is SocketTimeoutException -> {
                registrationTwoView.showToast("Time Out")
            }
            is IOException -> {
                registrationTwoView.showToast("No Network Connection")
            }
        }
        getResponseDialogOkBtn()
    }

    private fun showTermsAndConditions() {
        registrationTwoView.termsBtnObservable.subscribe {
            showResponseInfoDialogView(termsAndConditionsTitle, termsAndConditions)
        }
    }

    private fun showDatePickerDialog() {
        registrationTwoView.calendarObservable.subscribe {
            // year, month and day are set in onCreateView before this subscription exists, so the
            // !! unwraps hold.
            registrationTwoView.showDatePicker(year!!, month!!, day!!)
        }
    }

    private fun isValid(): Boolean {
        var valid = true
        // when stops at the first true branch, so with no network and an empty date only the
        // network message appears; an empty date alone fails without any message.
        when {
            !registrationTwoView.checkIfNetworkAvailable() -> {
                registrationTwoView.networkUnavailable()
                valid = false
            }
            registrationTwoView.arrivalDate.isEmpty() -> {
                valid = false
            }
        }
        return valid
    }

    private fun storeArrivalDetail () {
        registrationTwoView.saveBtnObservable.subscribe {
            if (isValid()) {
                userArrivalDetail()
            }
        }
    }

    private fun userArrivalDetail() {
        showProgressDialogView()
        // The parameters are read from the view at click time, so they reflect the form as it is
        // when Save is pressed.
        val call = registrationTwoModel.arrivalDetails(
                ArrivalDetailParams(touristId, registrationTwoView.arrivalDate,
                        registrationTwoView.transportationMode, registrationTwoView.localContact,
                        registrationTwoView.purpose))
        mCompositeDisposable.add(call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response -> onRegistrationSuccess(response)}) {error -> onRegistrationError(error)})
    }

    private fun onRegistrationSuccess(arrivalDetailDto: ArrivalDetailDto) {
        registrationTwoView.dismissProgressDialog()
        // The same add mode chosen in onCreateView picks where a successful save navigates.
        if (add.isEmpty()) {
            registrationTwoModel.startHomeActivity()
        } else {
            registrationTwoModel.startDalvetraActivities()
        }
    }

    private fun onRegistrationError(throwable: Throwable) {
        registrationTwoView.dismissProgressDialog()
        when (throwable) {
            is HttpException -> {
                val responseBody = throwable.response().errorBody()!!
                showResponseInfoDialogView("Error", getErrorMessage(responseBody))
            }
            is SocketTimeoutException -> {
                registrationTwoView.showToast("Time Out")
            }
            is IOException -> {
                registrationTwoView.showToast("No Network Connection")
            }
        }
        getResponseDialogOkBtn()
    }

    private fun skipArrivalDetail() {
        registrationTwoView.skipBtnObservable.subscribe {
            registrationTwoModel.startHomeActivity()
        }
    }

    private fun showProgressDialogView() {
        val observer = progressDialogObservable()
        // The observer ignores every event; it is added to mCompositeDisposable so the dialog
        // subscription is disposed with the others.
        registrationTwoView.showProgressDialog().subscribe(observer)
        mCompositeDisposable.add(observer)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onComplete() {}
            override fun onNext(t: Boolean) {}
            override fun onError(e: Throwable) {}
        }
    }

    private fun getErrorMessage(body: ResponseBody) : String{
        return try {
            // string() consumes the body, so it can be read only once. With {"error":"Bad date"}
            // this returns "Bad date"; valid JSON without an "error" key returns ""; text that
            // isn't JSON returns the parse exception's message.
            val errorJSONObject = JSONObject(body.string())
            try {
                errorJSONObject.getString("error")
            } catch (e: Exception) {
                ""
            }
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    private fun showResponseInfoDialogView(title: String, msg: String) {
        val observer = responseInfoDialogObservable()
        registrationTwoView.showResponseInfoDialog().subscribe(observer)
        mCompositeDisposable.add(observer)
        // The title and message are set after the dialog's stream has been subscribed.
        registrationTwoView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onComplete() {}
            override fun onNext(t: Boolean) {}
            override fun onError(e: Throwable) {}
        }
    }

    private fun getResponseDialogOkBtn() {
        // Each call adds another subscriber to responseDialogOkBtn, and this runs once from
        // onCreateView and again after every request error.
        mCompositeDisposable.add(registrationTwoView.responseDialogOkBtn.subscribe {
            registrationTwoView.dismissResponseDialog()
        })
    }

    private fun getCancelObservable() {
        // Cancel is wired only in add mode and leads to the same screen as a successful added
        // arrival.
        registrationTwoView.cancelBtnObservable.subscribe {
            registrationTwoModel.startDalvetraActivities()
        }
    }

    fun onDestroyView() {
        // clear disposes the collected subscriptions but keeps the container usable, so a later
        // onCreateView can add to it again.
        mCompositeDisposable.clear()
    }
}
