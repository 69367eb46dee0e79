/*
 * Drives the activities screen, which loads the list for the stored tourist id, routes item and
 * add-button clicks to the model and saves the current-fragment marker. onCreateView starts all of
 * this. The request runs on the io scheduler and its result comes back on the main thread. There
 * the progress dialog is dismissed and either the list or the empty text is shown. Failures lead
 * to a response dialog or a toast. Most subscriptions go into one CompositeDisposable, which
 * onDestroyView clears.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import android.annotation.SuppressLint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException

@SuppressLint("CheckResult")
class DalvetraActivitiesPresenter(private val dalvetraActivitiesView: DalvetraActivitiesView, private val dalvetraActivitiesModel: DalvetraActivitiesModel) {
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun onCreateView(){
        // The progress dialog is shown before the request subscribes, so both result callbacks
        // must dismiss it.
        getDalvetraActivities()
        startDetailActivity()
        addArrivalDetails()
        dalvetraActivitiesView.setCurrentFrag()
    }

    @SuppressLint("CheckResult")
    private fun getDalvetraActivities(){
        showProgressDialogView()
        // subscribeOn(io) moves the network work off the main thread wherever it sits in the
        // chain. observeOn(main) makes the success and error callbacks run where views may be
        // touched.
        compositeDisposable.add(dalvetraActivitiesModel.getDalvetraActivities(dalvetraActivitiesView.getTouristId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::onRequestSuccess, this::onRequestError))
    }

    private fun onRequestSuccess(dalvetraActivitiesDto: DalvetraActivitiesDto){
        dalvetraActivitiesView.dismissProgressDialog()
        // A null result and an empty list are handled the same way, so initRecyclerView only ever
        // receives a non-empty list from here.
        if(dalvetraActivitiesDto.result.isNullOrEmpty()){
            dalvetraActivitiesView.showEmptyText(true)
        }else{
            dalvetraActivitiesView.showEmptyText(false)
            dalvetraActivitiesView.initRecyclerView(dalvetraActivitiesDto.result)
        }
    }

    private fun onRequestError(throwable: Throwable){
        dalvetraActivitiesView.dismissProgressDialog()
        dalvetraActivitiesView.showEmptyText(true)
        // SocketTimeoutException is a subclass of IOException, so its branch must come first, or
        // timeouts would show "No Network Connection". Any other throwable only leaves the empty
        // text showing.
        when (throwable) {
            is HttpException -> showResponseInfoDialogView("Error", getErrorMessage(throwable.response().errorBody()!!))
            is SocketTimeoutException -> {
                dalvetraActivitiesView.showToast("Time Out")
            }
            is IOException -> {
                dalvetraActivitiesView.showToast("No Network Connection")
            }
        }
        // This subscribes to the dialog's OK button on every error, whether or not an HTTP dialog
        // was shown.
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView(){
        // The observer ignores every event. It is added to the container so that clear() disposes
        // the subscription.
        val progressDialogObservable = progressDialogObservable()
        dalvetraActivitiesView.showProgressDialog().subscribe(progressDialogObservable)
        compositeDisposable.add(progressDialogObservable)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean> (){
            override fun onNext(t: Boolean) {
            }

            override fun onComplete() {
            }

            override fun onError(exception: Throwable) {
            }
        }
    }

    /**
     * Reads the body once and pulls its "error" field. For example, {"error":"Invalid id"} gives
     * "Invalid id", a body that is not JSON gives the parser's exception message, and JSON without
     * "error" gives an empty string.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject = try {
            JSONObject(responseBody.string())
        }catch (e: Exception){
            return  e.message.toString()
        }

        return try {
            jsonObject.getString("error")
        }catch (e: Exception){
            ""
        }
    }

    private fun showResponseInfoDialogView(title: String, msg: String){
        val observer = responseInfoDialogObservable()
        dalvetraActivitiesView.showResponseInfoDialog().subscribe(observer)
        compositeDisposable.add(observer)
        // The dialog is subscribed to first and its title and message are filled in afterwards.
        dalvetraActivitiesView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean> (){
            override fun onNext(t: Boolean) {

            }

            override fun onComplete() {
            }

            override fun onError(exception: Throwable) {

            }
        }
    }


    @SuppressLint("CheckResult")
    private fun getResponseDialogOkBtn(){
        compositeDisposable.add(dalvetraActivitiesView.getResponseDialogOkBtn().subscribe(object : Consumer<Any>{
            override fun accept(t: Any?) {
                dalvetraActivitiesView.dismissResponseDialog()
            }
        }))
    }

    private fun startDetailActivity(){
        val detailObservable = detailObservable()
        dalvetraActivitiesView.arrivalDetailObservable().subscribe(detailObservable)
        compositeDisposable.add(detailObservable)
    }

    private fun detailObservable(): DisposableObserver<DalvetraActivitiesList> {
        return object : DisposableObserver<DalvetraActivitiesList> (){

            override fun onNext(dalvetraActivitiesList: DalvetraActivitiesList) {
                // Each tapped row's item is passed to the model, which opens the detail screen.
                dalvetraActivitiesModel.startDetailActivity(dalvetraActivitiesList)
            }

            override fun onComplete() {
            }

            override fun onError(exception: Throwable) {
            }
        }
    }

    private fun addArrivalDetails(){
        dalvetraActivitiesView.getAddDalvetraActivitiesObservable().subscribe(object : Consumer<Any>{
            // The tourist id is read again at each click rather than cached.
            override fun accept(t: Any?) {
                dalvetraActivitiesModel.startAddArrival(dalvetraActivitiesView.getTouristId())
            }
        })
    }

    fun onDestroyView(){
        // clear() disposes the subscriptions but leaves the container usable, so a later
        // onCreateView can add to it again.
        compositeDisposable.clear()
    }
}
