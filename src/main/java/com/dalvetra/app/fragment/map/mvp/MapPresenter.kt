/*
 * Drives the office map screen. onCreateView sets up the map, starts the office-location request
 * and records the current fragment. A successful result is drawn as markers, and a failure becomes
 * a toast or a response dialog. The request runs on the io scheduler and is observed on the main
 * thread. Every subscription goes into one CompositeDisposable that onDestroyView clears.
 */
package com.dalvetra.app.fragment.map.mvp

import android.annotation.SuppressLint
import com.dalvetra.app.fragment.locationList.mvp.LocationDto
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
class MapPresenter (
    private val mapView: MapView,
    private val mapModel: MapModel
) {

    /**
     * Holds the request and dialog subscriptions so they are cancelled together.
     */
    private var compositeDisposable = CompositeDisposable()

    fun onCreateView()
    {
        mapView.initMapFragment()
        getLocations()
        mapView.setCurrentFrag()
    }

    private fun getLocations()
    {
        // Shown before the request starts; both result handlers dismiss it.
        showProgressDialogView()
        val observable = mapModel.getLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        compositeDisposable.add(observable.subscribe(::onRequestSuccess, ::onRequestError))
    }

    private fun onRequestSuccess(locationDto: LocationDto)
    {
        mapView.dismissProgressDialog()
        mapView.showMarkerOnMap(locationDto.result)
    }

    private fun onRequestError(throwable: Throwable)
    {
        mapView.dismissProgressDialog()
        if (throwable is HttpException) {
            // The !! assertions throw if the exception carries no response or no error body.
            val responseBody = throwable.response()!!.errorBody()!!
            showResponseInfoDialogView("Error", getErrorMessage(responseBody))
        } else if (throwable is SocketTimeoutException) {
            mapView.showToast("Time Out")
        } else if (throwable is IOException) {
            // SocketTimeoutException is a subclass of IOException, so it must be tested first to
            // get the timeout toast. Any other throwable shows nothing.
            mapView.showToast("No Network Connection")
        }
        // Runs for every error type, including the toast-only ones.
        getResponseDialogOkBtn()
    }

    //Progress Dialog

    private fun showProgressDialogView()
    {
        compositeDisposable.add(progressDialogObservable().apply {
            // apply returns the observer itself, so the disposable added is the same object that
            // was subscribed. Its handlers ignore every event.
            mapView.showProgressDialog().subscribe(this)
        })
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(t: Boolean) {
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        }
    }

    //Error Parser
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject: JSONObject

        try {
            // string() consumes the body. Unparsable text returns the exception message, or "null"
            // when it has none.
            jsonObject = JSONObject(responseBody.string())
        } catch (e: Exception) {
            return e.message.toString()
        }

        return try {
            // A body like {"msg":"x"} has no error key and yields an empty message.
            jsonObject.getString("error")
        } catch (e: Exception) {
            ""
        }
    }

    //Response Dialog

    private fun showResponseInfoDialogView(title: String, msg: String) {
        // Subscribes to the dialog first, then sets its title and message.
        compositeDisposable.add(responseInfoDialogObservable().apply { mapView.showResponseInfoDialog().subscribe(this) })
        mapView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(t: Boolean) {
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }
        }
    }

    private fun getResponseDialogOkBtn() {
        // Every OK-button emission dismisses the response dialog.
        compositeDisposable.add(mapView.getResponseDialogOkBtn().subscribe { mapView.dismissResponseDialog() })
    }


    fun onDestroyView()
    {
        // clear() keeps the container reusable for a later onCreateView, where dispose() would
        // reject new additions.
        compositeDisposable.clear()
    }

    fun onDetachView()
    {
        mapView.detach()
    }
}
