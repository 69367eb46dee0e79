/*
 * Drives the about screen. On view creation it compares the given title with three titles the view
 * supplies to choose which section to fill, and wires each contact control's click stream to
 * dialing, mailing or opening a page. Only the office section makes a network request, with
 * results handled on the main thread. A progress dialog is shown before the request and dismissed
 * on either outcome; HTTP failures open an info dialog with the server's error text, while
 * timeouts and other I/O failures show a toast. Subscriptions held in the shared composite
 * disposable are cleared in onDestroyView.
 */
package com.dalvetra.app.fragment.aboutUs.mvp

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

@SuppressLint("CheckResult")
class AboutUsPresenter(private val aboutUsView: AboutUsView,
                       private val aboutUsModel: AboutUsModel) {
    /**
     * Holds the network, dialog and OK-button subscriptions so onDestroyView can dispose them
     * together; clear() leaves it reusable.
     */
    private var compositeDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * The three title checks are independent, so a title equal to several view strings fills each
     * matching section, and a title matching none fills nothing but still marks the current
     * fragment and wires the clicks.
     */
    fun onCreateView(title:String?){
        if(title==aboutUsView.about()){
            aboutUsView.setAboutUs()
        }
        if(title==aboutUsView.developer()){
            aboutUsView.setAboutDeveloper()
        }
        if(title==aboutUsView.dalvetra()){
            getOffice()
        }
        aboutUsView.setCurrentFrag()

        // Each contact handler reads its field's value at click time rather than at wiring time,
        // so later changes in the view are picked up.
        emailObservable()
        webPageObservable()
        num1Observable()
        num2Observable()
        localObservable()
        officeEmailObservable()
        officeTelObservable()
        fbObservable()
    }
    private fun emailObservable(){
        aboutUsView.getEmailObservable()
            .subscribe{aboutUsView.email(aboutUsView.getEmail())}
    }
    private fun webPageObservable(){
        aboutUsView.getWebSiteObservable()
            .subscribe{aboutUsView.webPage(aboutUsView.getWebSite())}
    }
    private fun num1Observable(){
        aboutUsView.getNum1Observable()
            .subscribe{aboutUsView.dial(aboutUsView.getNum1())}
    }
    private fun num2Observable(){
        aboutUsView.getNum2Observable()
            .subscribe{aboutUsView.dial(aboutUsView.getNum2())}
    }
    private fun localObservable(){
        aboutUsView.getLocalObservable()
            .subscribe{aboutUsView.dial(aboutUsView.getLocal())}
    }
    private fun officeEmailObservable(){
        aboutUsView.getOfficeEmailObservable()
            .subscribe{aboutUsView.email(aboutUsView.getOfficeEmail())}
    }
    private fun officeTelObservable(){
        aboutUsView.getOfficeTelObservable()
            .subscribe{aboutUsView.dial(aboutUsView.getOfficeNum())}
    }
    private fun fbObservable(){
        aboutUsView.getOfficeFBObservable()
            .subscribe{aboutUsView.webPage(aboutUsView.getOfficeFB())}
    }

    private fun getOffice(){
        showProgressDialogView()
        // subscribeOn applies to the upstream request wherever it sits in the chain, so the call
        // runs on IO while callbacks arrive on the main thread.
        val observable = aboutUsModel.getOffice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        compositeDisposable.add(observable.subscribe({ onRequestSuccess(it) },
            { onRequestError(it) }))

    }
    private fun onRequestSuccess(officeDto: OfficeDto){
        aboutUsView.dismissProgressDialog()
        // A response without a result still dismisses the progress dialog but leaves the office
        // section unfilled.
        if (officeDto.result!=null)
            aboutUsView.setAboutDalvetra(officeDto.result)
    }
    private fun onRequestError(throwable: Throwable){
        aboutUsView.dismissProgressDialog()
        if (throwable is HttpException) {
            val body = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(body!!))
        } else if (throwable is SocketTimeoutException) {
            aboutUsView.showToast("Time Out")
        } else if (throwable is IOException) {
            aboutUsView.showToast("No Network Connection")
        }
        // The OK-button subscription is added after every error, including timeouts and network
        // failures where no info dialog was opened.
        getResponseDialogOkBtn()
    }
    private fun showProgressDialogView() {
        val observer = progressDialogObservable()
        // The observer ignores every event; it exists only so the dialog subscription can be
        // tracked and disposed with the others.
        aboutUsView.showProgressDialog().subscribe(observer)
        compositeDisposable.add(observer)
    }
    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }
    // Reads the "error" field of the JSON error body; the parse failure message is returned if the body isn't JSON.
    private fun getErrorMessage(responseBody: ResponseBody): String {

        val jsonObject: JSONObject
        return try {

            jsonObject = JSONObject(responseBody.string())

            // A valid JSON body without an "error" string yields an empty message rather than the
            // parse failure text.
            try {
                jsonObject.getString("error")
            } catch (e: Exception) {
                ""
            }
        } catch (e: Exception) {
            e.message.toString()
        }

    }
    private fun showResponseInfoDialogView(title: String, msg: String) {
        val observer = responseInfoDialogObservable()
        aboutUsView.showResponseInfoDialog().subscribe(observer)
        compositeDisposable.add(observer)
        aboutUsView.setResponseDialogContent(title, msg)
    }
    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }

    private fun getResponseDialogOkBtn() {
        compositeDisposable.add(aboutUsView.getResponseDialogOkBtn()
            .subscribe { aboutUsView.dismissResponseDialog() })
    }
    fun onDestroyView(){
        // Disposing here stops a pending office request from calling back into a destroyed view.
        compositeDisposable.clear()
    }
}
