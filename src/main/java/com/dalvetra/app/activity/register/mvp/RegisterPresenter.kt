/*
 * Drives the register screen. onCreate stores the office details and requests the country list,
 * with a progress dialog shown until the request ends. A non-empty list goes to the view with the
 * details, and an error becomes a dialog or a toast. The request and the dialog listeners all sit
 * in one CompositeDisposable, which onDestroy clears.
 */
package com.dalvetra.app.activity.register.mvp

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
import timber.log.Timber

@SuppressLint("CheckResult")
class RegisterPresenter(private val registerView: RegisterView,
                        private val registerModel: RegisterModel
                       )
{
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * Kept so it is still at hand when the asynchronous success callback arrives.
     */
    private var officeDetails = ""      // office details

    fun onCreate(officeDetails: String)
    {
        this.officeDetails = officeDetails
        getCountries()
    }

    private fun getCountries()
    {
        showProgressDialogView()

        // The request runs on the io scheduler, and results come back on the main thread where the
        // view can be touched.
        mCompositeDisposable.add(registerModel.getCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRequestSuccess, this::onRequestError))
    }

    private fun onRequestSuccess(countriesDto: CountriesDto)
    {
        registerView.dismissProgressDialog()
        // An empty list only dismisses the progress dialog; nothing else is shown.
        if (countriesDto.result!!.isNotEmpty())
        {
            Timber.e("Show frag")
            registerView.loadInitialRegistration(countriesDto, officeDetails)
        }
    }

    private fun onRequestError(throwable: Throwable)
    {
        registerView.dismissProgressDialog()

        // SocketTimeoutException is a subclass of IOException, so it must be tested before the
        // IOException branch or a timeout would read as no network. Any other throwable shows no
        // message.
        if (throwable is HttpException)
        {
            val responseBody = throwable.response().errorBody()
            val errorMsg = getErrorMessage(responseBody!!)

            showResponseInfoDialogView("Error", errorMsg)
        }
        else if (throwable is SocketTimeoutException)
        {
            registerView.showToast("Time Out")
        }
        else if (throwable is IOException)
        {
            registerView.showToast("No Network Connection")
        }
        // Runs after every error branch, including the toast ones.
        getResponseDialogOkBtn()
    }

//------------------------------ ProgressDialog Util ----------------------------------------------------
    private fun showProgressDialogView()
    {
        val progressDialogObservable = progressDialogObservable()
        registerView.showProgressDialog().subscribe(progressDialogObservable)
        mCompositeDisposable.add(progressDialogObservable)
    }

    /**
     * Ignores every event; it exists only so the dialog subscription can join the composite and be
     * disposed in onDestroy. responseInfoDialogObservable works the same way.
     */
    private fun progressDialogObservable(): DisposableObserver<Boolean>
    {
        return object : DisposableObserver<Boolean>()
        {
            override fun onNext(aBoolean: Boolean)
            {
            }

            override fun onError(e: Throwable)
            {
            }

            override fun onComplete()
            {
            }
        }
    }

//------------------------------ ResponseInfoDialog Util ----------------------------------------------------

    private fun getErrorMessage(responseBody: ResponseBody): String
    {
        // Example: {"error":"Email taken"} yields "Email taken", a body that is not JSON yields
        // the parse exception's message, and JSON without an "error" key yields an empty string.
        // string() consumes the body, so it can be read only once.
        val jsonObject: JSONObject

        try
        {
            jsonObject = JSONObject(responseBody.string())
        }
        catch (e: Exception)
        {
            return e.message.toString()
        }

        return try
        {
            jsonObject.getString("error")
        }
        catch (e: Exception)
        {
            ""
        }
    }

    private fun showResponseInfoDialogView(title: String, msg: String)
    {
        val responseInfoDialogObservable = responseInfoDialogObservable()
        registerView.showResponseInfoDialog().subscribe(responseInfoDialogObservable)
        mCompositeDisposable.add(responseInfoDialogObservable)

        registerView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean>
    {
        return object : DisposableObserver<Boolean>()
        {
            override fun onNext(aBoolean: Boolean)
            {
            }

            override fun onError(e: Throwable)
            {
            }

            override fun onComplete()
            {
            }
        }
    }

    private fun getResponseDialogOkBtn()
    {
        mCompositeDisposable.add(registerView.getResponseDialogOkBtn().subscribe {
            registerView.dismissResponseDialog()
        })
    }

//-----------------------------------------------------------------------------------------------
    fun onDestroy()
    {
        // clear() disposes every subscription and cancels a pending countries request, so no
        // callback reaches a destroyed view; the composite stays usable afterwards.
        mCompositeDisposable.clear()
    }

}
