/*
 * Loads the branch list for this screen and connects the view's user events to handlers.
 * onCreateView starts the fetch, which runs on an IO thread while a progress dialog is shown.
 * Results arrive on the main thread and go either to the recycler or to an error path that picks a
 * dialog or a toast by exception type. Dialog, click and button streams come from the view, and
 * most subscriptions go into one CompositeDisposable that onDestroyView clears. branchesId is the
 * only mutable state shared between handlers.
 */
package com.dalvetra.app.fragment.branches.mvp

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
class BranchesPresenter(
    private val branchesView: BranchesView,
    private val branchesModel: BranchesModel
) {
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * Id of the branch whose mark dialog was last opened; it stays -1 until a mark tap arrives.
     */
    private var branchesId: Int = -1

    /**
     * Meant to be called once per view creation; calling it again starts a second fetch and adds a
     * second set of subscriptions.
     */
    fun onCreateView() {
        getBranches()
        markAsSafe()
        branchesDetail()
        getMarkDialogSendBtn()
        getMarkDialogCancelBtn()
        branchesView.setCurrentFrag()
    }

    private fun getBranches() {
        showProgressDialogView()
        // subscribeOn moves the model call to the IO scheduler wherever it sits in the chain,
        // while observeOn keeps both callbacks on the main thread where views may be touched.
        mCompositeDisposable.add(branchesModel.getBranches()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onRequestSuccess(it)
            }, {
                onRequestError(it)
            })
        )
    }

    private fun onRequestSuccess(branchesDto: BranchesDto) {
        branchesView.dismissProgressDialog()
        branchesView.initRecyclerView(branchesDto.result)
    }

    private fun onRequestError(throwable: Throwable) {
        branchesView.dismissProgressDialog()
        // SocketTimeoutException is an IOException, so its branch must stay above the IOException
        // one or timeouts would show the network message; any other throwable gets no message.
        when (throwable) {
            is HttpException -> {
                // The !! calls throw if the HTTP exception carries no response or no error body.
                val responseBody = throwable.response()!!.errorBody()

                showResponseInfoDialogView("Error", getErrorMessage(responseBody!!))
            }
            is SocketTimeoutException -> branchesView.showToast("Time Out")
            is IOException -> branchesView.showToast("No Network Connection")
        }
        // Subscribes the OK button after every error so that the response dialog can be dismissed.
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView() {
        val progressDialogObservable =  progressDialogObservable()
        // The observer ignores emissions; it is added to the composite only so the dialog stream
        // is disposed with the rest.
        branchesView.showProgressDialog().subscribe(progressDialogObservable)
        mCompositeDisposable.add(progressDialogObservable)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> =
        object : DisposableObserver<Boolean>() {
            override fun onNext(status: Boolean) {

            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }
        }

    /**
     * Reads the body as JSON and returns its "error" field, e.g. {"error":"Bad token"} gives Bad
     * token. A missing field gives an empty string, and a body that is not JSON gives the parse
     * exception's message.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            var string: String
            try {
                string = jsonObject.getString("error")
            } catch (error: Exception) {
                string = ""
            }
            string
        } catch (e: Exception) {
            e.message.toString()
        }
    }


    private fun showResponseInfoDialogView(title: String, msg: String) {
        val responseInfoDialogObservable = responseInfoDialogObservable()
        branchesView.showResponseInfoDialog().subscribe(responseInfoDialogObservable)
        mCompositeDisposable.add(responseInfoDialogObservable)
        branchesView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> =
        object : DisposableObserver<Boolean>() {
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(status: Boolean) {

            }
        }

    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(branchesView.getResponseDialogOkBtn().subscribe {
            branchesView.dismissResponseDialog()
        })
    }

    private fun branchesDetail() {
        val detailObservable = detailObservable()
        // Each item tap emits its BranchesList, which the model uses to start the detail screen.
        branchesView.branchesClickObservable().subscribe(detailObservable)
        mCompositeDisposable.add(detailObservable)
    }

    private fun detailObservable(): DisposableObserver<BranchesList> =
        object : DisposableObserver<BranchesList>() {
            override fun onNext(branchesList: BranchesList) {
                branchesModel.startDetailActivity(branchesList)
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }
        }

    private fun markAsSafe() {
        val markObservable = markObservable()
        branchesView.markAsSafeObservable().subscribe(markObservable)
        mCompositeDisposable.add(markObservable)
    }

    private fun markObservable(): DisposableObserver<BranchesList> =
        object : DisposableObserver<BranchesList>() {
            // The dialog is shown before the id is stored, so a null id throws from !! with the
            // dialog already open.
            override fun onNext(branchesList: BranchesList) {
                showMarkDialogView()
                // Remember which branch the mark dialog refers to
                branchesId = branchesList.id!!
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }
        }

    private fun showMarkDialogView() {
        val markDialogObservable = markDialogObservable()
        branchesView.showMarkDialog().subscribe(markDialogObservable)
        mCompositeDisposable.add(markDialogObservable)
    }

    private fun markDialogObservable(): DisposableObserver<Boolean> =
        object : DisposableObserver<Boolean>() {
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(status: Boolean) {

            }
        }

    private fun getMarkDialogCancelBtn() {
        // Cancel only dismisses the mark dialog; branchesId keeps its last value.
        branchesView.getMarkDialogCancelBtn().subscribe {
            branchesView.dismissMarkDialog()
        }
    }

    private fun getMarkDialogSendBtn() {

    }

    fun onDestroyView() {
        // clear disposes every held subscription but leaves the composite usable for a later
        // onCreateView.
        mCompositeDisposable.clear()
    }
}
