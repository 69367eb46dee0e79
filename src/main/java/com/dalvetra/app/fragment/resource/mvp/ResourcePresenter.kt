/*
 * Presenter that loads the user's resources and routes taps to the detail screen. onCreateView
 * shows a progress dialog, starts the request on an IO thread, subscribes to item taps and marks
 * the current fragment. Results come back on the main thread and end in either the empty text or a
 * filled list, while failures close the progress dialog and show a dialog or toast. Every
 * subscription goes into one CompositeDisposable, which onDestroyView clears.
 */
package com.dalvetra.app.fragment.resource.mvp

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
class ResourcePresenter(
    private val resourceView: ResourceView,
    private val resourceModel: ResourceModel
) {

    /**
     * onDestroyView uses clear() rather than dispose(), which keeps this container usable, so a
     * later onCreateView can add to it again.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()


    fun onCreateView() {
        getResource()
        startDetailActivity()
        resourceView.setCurrentFrag()
    }

    private fun getResource() {
        showProgressDialogView()
        // subscribeOn runs the request on the IO scheduler wherever it sits in the chain, and
        // observeOn delivers both callbacks on the main thread, where the view may be touched.
        compositeDisposable.add(
            resourceModel.getResource(resourceView.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onRequestSuccess(resourceDto = it) }, { onRequestError(throwable = it) })
        )
    }

    private fun onRequestSuccess(resourceDto: ResourceDto) {
        resourceView.dismissProgressDialog()
        resourceView.showEmptyText(true)
        // A null list (key missing) and an empty list both lead to the empty text.
        val arrayList  =  resourceDto.result
        if (arrayList == null||arrayList.isEmpty()) {
            resourceView.showEmptyText(true)
        } else {
            resourceView.showEmptyText(false)
            resourceView.initRecyclerView(arrayList)
        }
    }

    private fun onRequestError(throwable: Throwable) {
        resourceView.dismissProgressDialog()
        // SocketTimeoutException is a subclass of IOException, so its branch must stay above the
        // IOException one, because when picks the first match.
        when (throwable) {
            is HttpException -> showResponseInfoDialogView("Error", getErrorMessage(throwable.response().errorBody()!!))
            is SocketTimeoutException -> resourceView.showToast("Time Out")
            is IOException -> resourceView.showToast("No Network Connection")
        }
        // Subscribes to the response dialog's OK button after each failure, so a tap closes that
        // dialog.
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView() {
        val progressDialogDisposable = progressDialogObservable()
        // The observer ignores every event; subscribing through it only yields a Disposable that
        // onDestroyView can clear.
        resourceView.showProgressDialog().subscribe(progressDialogDisposable)
        compositeDisposable.add(progressDialogDisposable)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onComplete() {
            }

            override fun onNext(t: Boolean) {
            }

            override fun onError(e: Throwable) {
            }
        }
    }

    /**
     * Reads the error body as JSON and returns its error field, so {"error":"Invalid user"} gives
     * Invalid user. A body that is not JSON returns the parse exception's message, and JSON
     * without that key returns an empty string.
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

    private fun showResponseInfoDialogView(title: String, msg: String) {
        val responseDisposable = responseInfoDialogObservable()
        resourceView.showResponseInfoDialog().subscribe(responseDisposable)
        compositeDisposable.add(responseDisposable)
        resourceView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onComplete() {
            }

            override fun onNext(t: Boolean) {
            }

            override fun onError(e: Throwable) {
            }
        }
    }


    private fun getResponseDialogOkBtn() {
        compositeDisposable.add(resourceView.getResponseDialogOkBtn().subscribe {
            resourceView.dismissResponseDialog()
        })
    }

    private fun startDetailActivity() {
        val detailDisposable = detailObservable()
        resourceView.resourceDetailObservable().subscribe(detailDisposable)
        compositeDisposable.add(detailDisposable)
    }

    private fun detailObservable(): DisposableObserver<ResourceList> {
        return object : DisposableObserver<ResourceList>() {
            override fun onComplete() {
            }

            override fun onNext(t: ResourceList) {
                resourceModel.startDetailActivity(t)
            }

            override fun onError(e: Throwable) {
            }
        }
    }

    fun onDestroyView() {
        // Disposes the request, dialog and tap subscriptions, so no callback reaches the view
        // after it is gone.
        compositeDisposable.clear()
    }
}
