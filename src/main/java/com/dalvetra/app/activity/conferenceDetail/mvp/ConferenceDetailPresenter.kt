/*
 * Runs the detail screen. onCreate shows a progress dialog, requests the conference's inner detail
 * by id, and wires the back button to finish the activity. A success dismisses the progress dialog
 * and fills the view. An error dismisses it and reports by error type, then arms the OK button of
 * the response dialog. Subscriptions go into one CompositeDisposable that onDestroy clears.
 */
package com.dalvetra.app.activity.conferenceDetail.mvp

import android.annotation.SuppressLint
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetails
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
class ConferenceDetailPresenter(
    private val detailView: ConferenceDetailView,
    private val detailModel: ConferenceDetailModel) {


    /**
     * Holds the request, dialog and OK-button subscriptions so that a single clear() can dispose
     * them.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()


    fun onCreate(conferenceDto: ConferenceDetails?) {

        // The conference must be non-null; a null throws here before any request starts.
        getConferenceDetail(conferenceDto!!)

        onBackPressed()

    }

    private fun getConferenceDetail(conferenceDto: ConferenceDetails) {

        // The dialog is shown before the request so it stays up while the call runs.
        showProgressDialogView()

        // The request runs on the io scheduler and its callbacks arrive on the main thread, which
        // the view updates need.
        val observable =
            detailModel.getConferenceInnerDetail(conferenceDto.id.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        mCompositeDisposable.add(
            observable.subscribe(
                {
                    onConferenceDetailRequestSuccess(it)
                },
                {
                    onConferenceDetailRequestError(it)
                }
            )

        )
    }

    private fun onConferenceDetailRequestSuccess(conferenceInnerDetailDto: ConferenceInnerDetailDto) {

        detailView.dismissProgressDialog()

        // A response without conference_detail only closes the progress dialog and leaves the
        // screen unfilled.
        conferenceInnerDetailDto.conference_detail?.let {

            detailView.setContent(it)
        }

    }

    private fun onConferenceDetailRequestError(throwable: Throwable) {

        detailView.dismissProgressDialog()

        // SocketTimeoutException is a subclass of IOException, so it has to be tested first;
        // otherwise a timeout would show "No Network Connection". Any other throwable only
        // dismisses the progress dialog.
        if (throwable is HttpException) {
            val body = throwable.response()!!.errorBody()!!
            showResponseInfoDialogView("Error", getErrorMessage(body))
        } else if (throwable is SocketTimeoutException) {
            detailView.showToast("Time Out")
        } else if (throwable is IOException) {
            detailView.showToast("No Network Connection")
        }

        // Runs after every error, whichever branch was taken.
        getResponseDialogOkBtn()


    }

    private fun showProgressDialogView() {

        val observer = progressDialogObservable()
        detailView.showProgressDialog().subscribe(observer)
        mCompositeDisposable.add(observer)
    }

    /**
     * Ignores all events; it exists only so that the dialog subscription can be disposed through
     * the composite.
     */
    private fun progressDialogObservable() = object : DisposableObserver<Boolean>() {
        override fun onNext(aBoolean: Boolean) {
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {
        }
    }

    /**
     * A body that is not JSON yields the parse exception's message, and JSON without an "error"
     * key yields "". For example, {"error":"Not found"} yields "Not found".
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {

        val jsonObject = try {
            JSONObject(responseBody.string())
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

        val observer = responseInfoDialogObservable()
        detailView.showResponseInfoDialog().subscribe(observer)
        mCompositeDisposable.add(observer)
        // The title and message are set after the dialog is shown.
        detailView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable() = object : DisposableObserver<Boolean>() {
        override fun onNext(aBoolean: Boolean) {

        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }



    private fun getResponseDialogOkBtn() {

        mCompositeDisposable.add(detailView.getResponseDialogOkBtn().subscribe {

            detailView.dismissResponseDialog()

        })
    }


    /**
     * Each back click finishes the activity through the model.
     */
    private fun onBackPressed() {

        detailView.getBackObservable().subscribe {

            detailModel.finishActivity()

        }
    }


    fun onDestroy() {
        // clear() disposes the stored subscriptions but leaves the composite usable.
        mCompositeDisposable.clear()

    }
}
