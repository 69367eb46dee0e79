/*
 * Runs the rating screen. It listens for submit clicks, checks that feedback text was entered, and
 * sends the feedback through RatingModel on an IO thread. It then reports the result on the main
 * thread through RatingView's toasts and dialogs. onCreateView must run after the view exists so
 * the button streams can be wired. onDestroyView clears the shared CompositeDisposable, which ends
 * the network call, the dialog observers and the OK-button subscriptions together.
 */
package com.dalvetra.app.fragment.rating.mvp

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
class RatingPresenter(private val ratingView: RatingView,
                      private val ratingModel: RatingModel) {

    /**
     * Holds the network, dialog and OK-button subscriptions. clear() disposes them but, unlike
     * dispose(), leaves the container usable for later additions.
     */
    private var compositeDisposable = CompositeDisposable()

    fun onCreateView() {

        submitObservable()
        getResponseDialogOkBtn()
        ratingView.setCurrentFrag()
    }

    private fun isValid(): Boolean {

        val feedback = ratingView.getFeedback()

        // Only emptiness is checked, so whitespace-only text such as "  " passes, and the rating
        // is not checked at all, so zero stars can be submitted.
        return !(feedback.isEmpty())
    }

    //region Submit Button Observable
    @SuppressLint("CheckResult")
    private fun submitObservable() {

        // Each click reads the form again, and a click with empty feedback is ignored without any
        // message.
        ratingView.getSubmitBtnObservable().subscribe {

            if (isValid()) {
                sendFeedback()
            }
        }
    }
    //endregion

    //region Send Feedback
    private fun sendFeedback() {

        showProgressDialogView()

        // The request is built from the form at click time. getRating() returns a Float and
        // toInt() truncates it, so 3.5 stars is sent as 3.
        compositeDisposable.add(

            ratingModel.getFeedbackObservable(
                FeedbackParams(
                    ratingView.getTouristId(),
                    ratingView.getCurrentDate(),
                    ratingView.getFeedback(),
                    ratingView.getRating().toInt()
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ t: FeedbackDto? -> onFeedbackSuccess(t!!) },
                    { t: Throwable? -> onFeedbackError(t!!) }
                )
        )
    }
    //endregion

    //region Feedback Success
    private fun onFeedbackSuccess(feedbackDto: FeedbackDto) {

        // The progress dialog is dismissed first. The form is then reset so the next submission
        // starts with empty text and zero stars.
        ratingView.dismissProgressDialog()

        ratingView.showSuccessToast("Thank you for your feedback")

        ratingView.setFeedback("")
        ratingView.setRating(0F)
    }
    //endregion

    //region Feedback Error
    private fun onFeedbackError(throwable: Throwable) {

        ratingView.dismissProgressDialog()

        // SocketTimeoutException is a subclass of IOException, so it must be matched first or it
        // would get the network message. Any other Throwable only dismisses the progress dialog.
        when (throwable) {

            is HttpException -> {

                // An HttpException carries Retrofit's non-2xx response, and its error body is
                // parsed for the message the dialog shows.
                val errorResponseBody = throwable.response()!!.errorBody()

                showResponseInfoDialogView("Error", getErrorMessage(errorResponseBody!!))
            }

            is SocketTimeoutException -> {
                ratingView.showToast("Time Out")
            }

            is IOException -> {
                ratingView.showToast("No Network Connection")
            }

        }

        // Adds another OK-button subscription, alongside the one made in onCreateView.
        getResponseDialogOkBtn()
    }
    //endregion

    //region Progress Dialog View
    private fun showProgressDialogView() {

        // The dialog's Observable is subscribed with an observer that ignores every event. The
        // observer is added to the container so onDestroyView can dispose it.
        val progressDialogObserver = progressDialogObservable()

        ratingView.showProgressDialog().subscribe(progressDialogObserver)
        compositeDisposable.add(progressDialogObserver)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {

        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}

            override fun onComplete() {}

            override fun onError(e: Throwable) {}
        }
    }
    //endregion

    //region Get ErrorMessage
    private fun getErrorMessage(responseBody: ResponseBody): String {
        // The nested tries separate two failures. If the body is not JSON, the parser's exception
        // message is returned. If it is JSON without an "error" key, an empty string is returned.
        // For {"error":"Invalid date"}, the result is Invalid date. string() consumes the body, so
        // it can be read only once.
        return try {

            val jsonObject = JSONObject(responseBody.string())

            try {
                jsonObject.getString("error")
            } catch (e: Exception) {
                ""
            }
        } catch (e: Exception) {
            e.message.toString()
        }
    }
    //endregion

    //region Response Info Dialog View
    private fun showResponseInfoDialogView(title: String, msg: String) {

        val responseInfoDialogObserver = responseInfoDialogObservable()

        ratingView.showResponseInfoDialog().subscribe(responseInfoDialogObserver)
        compositeDisposable.add(responseInfoDialogObserver)

        ratingView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {

        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}

            override fun onComplete() {}

            override fun onError(e: Throwable) {}
        }
    }
    //endregion

    private fun getResponseDialogOkBtn() {

        // Each OK click only dismisses the info dialog, and the subscription stays in the
        // container until onDestroyView.
        compositeDisposable.add(ratingView.getResponseDialogOkBtn().subscribe {
            ratingView.dismissResponseDialog()
        })
    }

    fun onDestroyView() {
        compositeDisposable.clear()
    }
}
