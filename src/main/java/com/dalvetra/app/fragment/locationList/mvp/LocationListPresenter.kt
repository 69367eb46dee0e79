/*
 * Drives the location list screen: it loads offices once, wires the view's row-tap, call-tap and
 * search streams to actions, and reports load errors. onCreateView sets everything up, and
 * onDestroyView disposes every subscription gathered in compositeDisposable. Loaded data goes from
 * the model to the view's initRecyclerView on the main thread, and taps go from the view to the
 * model or to the dialer. The empty dialog observers only provide a disposable that can be
 * tracked.
 */
package com.dalvetra.app.fragment.locationList.mvp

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
class LocationListPresenter(
    private val locationListView: LocationListView,
    private val locationListModel: LocationListModel
) {

    /**
     * Holds every subscription made here; clear in onDestroyView disposes them but leaves the
     * container usable for a later onCreateView.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Starts the load first, then subscribes the tap and search streams, then tells the view which
     * fragment is current.
     */
    fun onCreateView() {
        getLocations()
        startDetailActivity()
        dialNumber()
        filterLocation()
        locationListView.setCurrentFrag()
    }

    private fun getLocations() {
        showProgressDialogView()

        // The request runs on an io thread, and its result or error arrives on the main thread,
        // where the view is touched.
        compositeDisposable.add(
            locationListModel.getLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRequestSuccess, this::onRequestError)
        )
    }

    private fun onRequestSuccess(locationListDto: LocationDto) {
        locationListView.dismissProgressDialog()
        locationListView.initRecyclerView(locationListDto.result)
    }

    private fun onRequestError(throwable: Throwable) {
        locationListView.dismissProgressDialog()
        // SocketTimeoutException is a subclass of IOException, so its branch must come first to
        // show Time Out; any other throwable only dismisses the progress dialog.
        when(throwable) {
            is HttpException -> showResponseInfoDialogView("Error", getErrorMessage(throwable.response().errorBody()!!))
            is SocketTimeoutException -> locationListView.showToast("Time Out")
            is IOException -> locationListView.showToast("No Network Connection")
        }
        // Runs after every error, so each failed load adds one more OK-button subscription.
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView() {
        val observer = progressDialogObservable()
        locationListView.showProgressDialog().subscribe(observer)
        compositeDisposable.add(observer)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(o: Boolean) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * Returns the error field of a JSON body, such as Not found from {"error":"Not found"}; a body
     * that is not JSON yields the parse exception's message, and JSON without that field yields an
     * empty string.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject = try {
            JSONObject(responseBody.string())
        } catch (e: java.lang.Exception) {
            return e.message.toString()
        }
        try {
            return jsonObject.getString("error")
        } catch (e: java.lang.Exception) {
        }
        return ""
    }

    private fun showResponseInfoDialogView(title: String, msg: String) {
        val observer = responseInfoDialogObservable()
        locationListView.showResponseInfoDialog().subscribe(observer)
        compositeDisposable.add(observer)
        // The dialog text is set only after the dialog stream has been subscribed.
        locationListView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onComplete() {
            }

            override fun onNext(o: Boolean) {

            }

            override fun onError(e: Throwable) {

            }
        }
    }

    private fun getResponseDialogOkBtn() {
        compositeDisposable.add(locationListView.getResponseDialogOkBtn().subscribe { locationListView.dismissResponseDialog() })
    }

    private fun startDetailActivity() {
        val detail = detailObservable()
        locationListView.locationDetailObservable().subscribe(detail)
        compositeDisposable.add(detail)
    }

    private fun detailObservable(): DisposableObserver<LocationList> {
        return object : DisposableObserver<LocationList>() {

            override fun onNext(locationList: LocationList) {
                locationListModel.startDetailActivity(locationList)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        }
    }

    private fun dialNumber() {
        val callObservable = callObservable()
        locationListView.locationCallObservable().subscribe(callObservable)
        compositeDisposable.add(callObservable)
    }

    private fun callObservable(): DisposableObserver<LocationList> {
        return object : DisposableObserver<LocationList>() {

            override fun onNext(locationList: LocationList) {
                // A location without a number gets a toast instead of a dial.
                if (locationList.officeContactNumber != null)
                    locationListView.dial(locationList.officeContactNumber!!)
                else
                    locationListView.errorToast("Number not available")
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        }
    }

    private fun filterLocation() {
        // Each search text from the view is passed on to the adapter filter through
        // setLocationFilter.
        compositeDisposable.add(locationListView.searchLocation().subscribe { charSequence ->
            locationListView.setLocationFilter(charSequence) })
    }

    fun onDestroyView() {
        compositeDisposable.clear()
    }

}
