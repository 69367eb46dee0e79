/*
 * Drives the conference list screen: onCreateView loads the list from the model and connects the
 * dialog and row-tap streams from the view. onDestroyView clears every subscription. The load
 * shows a progress dialog first. On success it hands the result to the view's list. On failure it
 * dismisses the progress dialog and maps the throwable to an error dialog or a toast. All
 * subscriptions share one CompositeDisposable, and clear() leaves it reusable, so a later
 * onCreateView can subscribe again.
 */
package com.dalvetra.app.fragment.conference.mvp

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
class ConferencePresenter(
    private val conferenceView: ConferenceView,
    private val conferenceModel: ConferenceModel
) {
    /**
     * Tracks the network request and every view subscription so onDestroyView can stop them all at
     * once.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Order within getConference matters: the progress dialog is shown before the request is
     * subscribed, so a fast failure still finds a dialog to dismiss.
     */
    fun onCreateView(){
        getConference()
        getResponseDialogOkBtn()
        startDetailActivity()
        conferenceView.setCurrentFrag()
    }

    //  ---------------- Conference List api Calling function start ---------------------
    private fun getConference(){
        showProgressDialogView()
        // subscribeOn puts the model's work on the io scheduler wherever it sits in the chain.
        // observeOn delivers both callbacks on the main thread, where the view may be touched.
        compositeDisposable.add(conferenceModel.getConference()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onRequestSuccess(it) }, {onRequestError(it)}))
    }
    private fun onRequestSuccess(conferenceDto: ConferenceDto){
        conferenceView.dismissProgressDialog()
        // The result list is passed through unchanged, since initRecyclerView accepts a nullable
        // list.
        conferenceView.initRecyclerView(conferenceDto.result)
    }
    private fun onRequestError(throwable: Throwable){
        conferenceView.dismissProgressDialog()
        // SocketTimeoutException is a subclass of IOException, so it must be tested before
        // IOException to show "Time Out" rather than "No Network Connection". Any other throwable
        // only dismisses the progress dialog.
        if (throwable is HttpException) {
            val body = throwable.response()!!.errorBody()
            val errorMsg = getErrorMessage(body!!)
            showResponseInfoDialogView("Error",errorMsg)
        }else if (throwable is SocketTimeoutException) {
            conferenceView.showToast("Time Out")
        }else if (throwable is IOException){
            conferenceView.showToast("No Network Connection")
        }
        // Subscribes to the dialog's OK button so that tapping it dismisses the response dialog.
        getResponseDialogOkBtn()
    }
    @SuppressLint("CheckResult")
    private fun showProgressDialogView(){
        val observer = progressDialogObservable()
        // The observer ignores every event; it exists only so this subscription can be tracked and
        // cleared with the others.
        conferenceView.showProgressDialog().subscribe (observer)
        compositeDisposable.add(observer)
    }
    private fun progressDialogObservable():DisposableObserver<Boolean>{
        return object : DisposableObserver<Boolean>() {
            override fun onNext(t: Boolean) {

            }
            override fun onComplete() {

            }
            override fun onError(e: Throwable) {

            }
        }
    }
    /**
     * Example: a body of {"error":"Invalid token"} yields "Invalid token". Valid JSON without an
     * "error" key yields "". A body that is not JSON yields the parser exception's message.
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
    @SuppressLint("CheckResult")
    private fun showResponseInfoDialogView(title: String, msg: String){
        val observer = responseInfoDialogObservable()
        // The dialog is shown first and its title and message are set afterwards.
        conferenceView.showResponseInfoDialog().subscribe (observer)
        compositeDisposable.add(observer)
        conferenceView.setResponseDialogContent(title,msg)
    }
    private fun responseInfoDialogObservable():DisposableObserver<Boolean>{
        return object : DisposableObserver<Boolean>() {
            override fun onNext(t: Boolean) {

            }
            override fun onComplete() {

            }
            override fun onError(e: Throwable) {

            }
        }
    }
    private fun getResponseDialogOkBtn(){
        compositeDisposable.add(conferenceView.getResponseDialogOkBtn().subscribe { conferenceView.dismissResponseDialog() })
    }
    //  ------------------ Conference List api Calling function end ---------------------

    //  -------------- start activity and Dial number start ------------------
    private fun startDetailActivity(){
        val observer = detailObservable()
        // Each tap on a row emits that row's ConferenceList, which onNext forwards to the model to
        // open the detail screen.
        conferenceView.getConferenceDetailObservable().subscribe (observer)
        compositeDisposable.add(observer)
    }
    private fun detailObservable(): DisposableObserver<ConferenceList> {
        return object : DisposableObserver<ConferenceList>() {
            override fun onNext(conferenceList: ConferenceList) {
                conferenceModel.startDetailActivity(conferenceList)
            }
            override fun onError(e: Throwable) {
            }
            override fun onComplete() {
            }
        }
    }
    private fun dialNumber(){
        val observer = callObservable()
        conferenceView.getCallObservable().subscribe (observer)
        compositeDisposable.add(observer)
    }
    private fun callObservable(): DisposableObserver<ConferenceList> {
        return object : DisposableObserver<ConferenceList>() {
            override fun onNext(conference: ConferenceList) {
            }
            override fun onError(e: Throwable) {
            }
            override fun onComplete() {
            }
        }
    }
    //  -------------- start activity and Dial number end ------------------

    fun onDestroyView(){
        // Disposes all tracked subscriptions, including an in-flight request, so no callback
        // reaches the view afterwards.
        compositeDisposable.clear()
    }
}
