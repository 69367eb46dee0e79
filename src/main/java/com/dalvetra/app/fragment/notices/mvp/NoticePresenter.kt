/*
 * Loads the notice list through the model and hands it to the view, showing a progress dialog
 * until a result or an error arrives. The model's call runs on the io scheduler and both callbacks
 * run on the main thread. Each failure type gets its own message: a dialog for HTTP and unknown
 * errors, a toast for timeouts and lost connections. Every subscription goes into one
 * CompositeDisposable, so each onCreateView should be paired with onDestroyView. Item clicks from
 * the list are passed on to the model.
 */
package com.dalvetra.app.fragment.notices.mvp

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

class NoticePresenter (private val noticeView: NoticeView, private val noticeModel: NoticeModel) {

    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The click subscription is made right after the load starts and does not wait for it to
     * finish.
     */
    fun onCreateView(){
        getNotices()
        startDetailActivity()
        noticeView.setCurrentFrag()
    }

    private fun getNotices(){
        showProgressDialogView()
        // subscribeOn moves the model's work to the io scheduler wherever it sits in the chain,
        // while observeOn delivers both callbacks on the main thread so they can touch views.
        val observable: Observable<NoticeDto> = noticeModel.getNotice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        mCompositeDisposable.add(observable.subscribe(this::onRequestSuccess, this::onRequestError))
    }

    private fun onRequestSuccess(noticeDto: NoticeDto){
        noticeView.dismissProgressDialog()
        noticeView.initRecyclerView(noticeDto.result)
    }

    private fun onRequestError(error: Throwable){

        noticeView.dismissProgressDialog()

        // SocketTimeoutException is itself an IOException, so it must be tested before the
        // IOException branch to get its own toast.
        if(error is HttpException){
            val errorBody: ResponseBody? = error.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(errorBody!!))
        } else if (error is SocketTimeoutException){
            noticeView.showToast("Time Out")
        } else if(error is IOException){
            noticeView.showToast("No Network Connection")
        } else {
            showResponseInfoDialogView("Error", error.message.toString())
        }
        // This runs after every branch, toast ones included, so that a tap on the dialog's OK
        // button dismisses the dialog.
        getResponseDialogOkBtn()
    }

    private fun showProgressDialogView() {
        val mProgressDialogObserver = progressDialogObservable()
        noticeView.showProgressDialog().subscribe(mProgressDialogObserver)
        mCompositeDisposable.add(mProgressDialogObserver)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object: DisposableObserver<Boolean>(){

            override fun onComplete() {

            }

            override fun onNext(t: Boolean) {

            }

            override fun onError(e: Throwable) {

            }
        }
    }

    /**
     * Returns the exception message when the body is not JSON, and an empty string when the JSON
     * has no "error" key; for example, a body of {"error":"Bad token"} gives Bad token.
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

    /**
     * The dialog is shown first and filled in afterwards. Its observer does nothing and only makes
     * the show subscription disposable.
     */
    private fun showResponseInfoDialogView(title: String, msg: String) {
        val mResponseInfoDialogObserver = responseInfoDialogObservable()
        noticeView.showResponseInfoDialog().subscribe(mResponseInfoDialogObserver)
        mCompositeDisposable.add(mResponseInfoDialogObserver)
        noticeView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object: DisposableObserver<Boolean>() {

            override fun onComplete() {

            }

            override fun onNext(t: Boolean) {

            }

            override fun onError(e: Throwable) {

            }
        }

    }

    @SuppressLint("CheckResult")
    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(noticeView.getResponseDialogOkBtn().subscribe { noticeView.dismissResponseDialog() })
    }

    private fun startDetailActivity() {
        val mNoticeDetailObserver = detailObservable()
        noticeView.noticeDetailObservable().subscribe(mNoticeDetailObserver)
        mCompositeDisposable.add(mNoticeDetailObserver)
    }


    private fun detailObservable(): DisposableObserver<NoticeList> {
        return object: DisposableObserver<NoticeList>(){

            override fun onComplete() {

            }

            override fun onNext(noticeList: NoticeList) {
                noticeModel.startDetailActivity(noticeList)
            }

            override fun onError(e: Throwable) {

            }
        }
    }

    /**
     * clear disposes every held subscription but leaves the container usable, so a later
     * onCreateView can add new ones.
     */
    fun onDestroyView(){
        mCompositeDisposable.clear()
    }
}
