/*
 * Drives the first registration step by validating the form in the view, sending the registration
 * through the model and routing the outcome back to the view as dialogs, toasts or navigation.
 * onCreateView must run first, because it stores the office details, fills the country list that
 * later maps spinner positions to country ids, and subscribes to the next and cancel buttons. A
 * valid next-button press shows progress, builds RegistrationParams from the view's fields and
 * calls the model off the main thread. Both the success and the error path dismiss progress and
 * then subscribe to the response dialog's OK button. onDestroyView clears every subscription held
 * in compositeDisposable.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import android.annotation.SuppressLint

import com.dalvetra.app.activity.register.mvp.CountriesDto
import com.dalvetra.app.activity.register.mvp.CountriesList
import com.dalvetra.app.appUtils.Utils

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
class RegistrationOnePresenter (
    private val registrationOneView: RegistrationOneView,
    private val registrationOneModel: RegistrationOneModel
) {

    private var officeDetails: String = ""
    /**
     * Holds the countries in the spinner's order, minus the placeholder, so spinner position p
     * refers to countries[p - 1].
     */
    private var countries: ArrayList<CountriesList> = ArrayList()
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun onCreateView(countriesList: CountriesDto?, officeDetails: String) {
        this.officeDetails = officeDetails
        // The !! throws if countriesList is null, before any button is subscribed.
        setSpinnerValue(countriesList!!.result)
        nextBtnObservable()
        cancelRegistration()
        registrationOneView.showMemberId()
    }

    private fun setSpinnerValue(countriesList: ArrayList<CountriesList>?) {

        countries = countriesList!!

        val countriesName: ArrayList<String> = ArrayList()

        // The placeholder takes spinner position 0, which isValid rejects as no country chosen.
        countriesName.add("Select Country")

        for (i in countriesList.indices) countriesName.add(countriesList[i].country_name!!)

        registrationOneView.setSpinner(countriesName)

    }

    /**
     * Checks run in a fixed order and the first failure reports its error and stops, so only one
     * error shows per press; the network check comes first.
     */
    private fun isValid(): Boolean {
        if (!registrationOneView.checkIfNetworkAvailable()) {
            registrationOneView.networkUnavailable()
            return false
        } else if (registrationOneView.getFullName().isEmpty()) {
            registrationOneView.setFullNameError("Full Name Required")
            return false
        } else if (registrationOneView.getAddress().isEmpty()) {
            registrationOneView.setAddressError("Address Required")
            return false
        } else if (registrationOneView.getEmail().isEmpty()) {
            registrationOneView.setEmailError("Email Required")
            return false
        } else if (!Utils.isEmailValid(registrationOneView.getEmail())) {
            registrationOneView.setEmailError("Invalid Email")
            return false
        } else if (registrationOneView.getPassword().isEmpty()) {
            registrationOneView.setPasswordError("Password Required")
            return false
        } else if (registrationOneView.getCountryPosition() == 0) {
            registrationOneView.showErrorToast("Please select your country")
            return false
        } else if (registrationOneView.getLifeMember() == "yes" && registrationOneView.getMemberId().isEmpty()) {
            registrationOneView.setMemberIdError("Please enter your member id")
            return false
        }

        return true
    }

    private fun nextBtnObservable() {
        registrationOneView.getNextBtnObservable()
            .subscribe {
                if (isValid()) userRegistration()
            }
    }

    private fun userRegistration() {

        showProgressDialogView()

        // Position 3 picks countries[2]; a country with a null id is sent as -1.
        val registrationParams = RegistrationParams(
            registrationOneView.getFullName() ,
            registrationOneView.getEmail(),
            registrationOneView.getPassword(),
            countries[registrationOneView.getCountryPosition() - 1].id ?: -1,
            registrationOneView.getAddress(),
            registrationOneView.getEnrollment(),
            registrationOneView.getUserType(),
            registrationOneView.getLifeMember(),
            "active",
            registrationOneView.getMemberId(),
            Utils.getCurrentDate(),
            registrationOneView.getFcmToken()
        )

        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        val observable = registrationOneModel.registerUser(registrationParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // Adding the subscription lets onDestroyView drop a pending result once the view is gone.
        compositeDisposable.add(
            observable.subscribe(
                { registrationDto -> onRegistrationSuccess(registrationDto) },
                { throwable -> onRegistrationError(throwable) }
            )
        )

    }

    /**
     * A non-empty message wins over a non-empty error, and only when both are empty is the
     * response read as a registered user.
     */
    private fun onRegistrationSuccess(registrationDto: RegistrationDto) {

        registrationOneView.dismissProgressDialog()

        val responseMsg: String? = registrationDto.message

        if (!responseMsg.isNullOrEmpty()) {
            showResponseInfoDialogView("Registration", responseMsg)
        } else {
            val responseErr: String? = registrationDto.error
            if (!responseErr.isNullOrEmpty()) {
                showResponseInfoDialogView("Error", responseErr)
            } else {
                val appUser = registrationDto.appUser

                // The !! throws if the response carries no user or the user has no id.
                val userId = (appUser!!.id)!!

                val fname: String = ""
                val mname: String = ""
                val lname: String = ""
                val email: String = ""


                // Only the flag, the user id and the office details carry data here; the name and
                // email fields are empty strings.
                registrationOneView.saveUserCredentials(
                    true, userId, fname, mname, lname, email, officeDetails
                )

                registrationOneView.loadSecondRegistration(userId)
            }
        }

        // Runs on every success branch, including the one that navigates to the second step
        // without showing a dialog.
        getResponseDialogOkBtn()

    }

    private fun onRegistrationError(throwable: Throwable) {

        registrationOneView.dismissProgressDialog()

        // SocketTimeoutException is a subclass of IOException, so it must be matched first to get
        // the "Time Out" toast; any other throwable only dismisses progress.
        when (throwable) {
            is HttpException -> {
                // Both !! calls throw if the HTTP error has no response or no error body.
                val errorBody = throwable.response()!!.errorBody()
                showResponseInfoDialogView("Error", getErrorMessage(errorBody!!))
            }
            is SocketTimeoutException -> registrationOneView.showToast("Time Out")
            is IOException -> registrationOneView.showToast("No Network Connection")
        }

        getResponseDialogOkBtn()

    }

    /**
     * The empty observer only gives the dialog subscription a handle that compositeDisposable can
     * dispose.
     */
    private fun showProgressDialogView() {
        val observableDialog = progressDialogObservable()
        registrationOneView.showProgressDialog().subscribe(observableDialog)
        compositeDisposable.add(observableDialog)
    }
    private fun progressDialogObservable(): DisposableObserver<Boolean> {

        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {

            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }
        }
    }

    private fun getErrorMessage(responseBody: ResponseBody): String {
        // An unparsable body yields the parse error; a body without an "error" key yields an empty message
        val jsonObject = try {
            // Reading the body with string() consumes it, so it can be read only once. For
            // example, a body of {"error":"Email taken"} yields "Email taken".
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
     * The dialog is shown before its title and message are set.
     */
    private fun showResponseInfoDialogView(title: String, msg: String) {

        val observable = responseInfoDialogObservable()

        registrationOneView.showResponseInfoDialog().subscribe(observable)

        compositeDisposable.add(observable)

        registrationOneView.setResponseDialogContent(title, msg)

    }
    /**
     * Like the progress observer, its handlers ignore every event; it exists so the subscription
     * can be disposed.
     */
    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {

            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

        }
    }

    private fun getResponseDialogOkBtn() {

        // Each registration result adds a further OK-button subscription to compositeDisposable.
        compositeDisposable.add(registrationOneView.getResponseDialogOkBtn()
            .subscribe {
                registrationOneView.dismissResponseDialog()
            })

    }

    private fun cancelRegistration() {
        registrationOneView.getCancelBtnObservable()
            .subscribe {
                // The cancel button finishes the activity through the model, with no validation or
                // request.
                registrationOneModel.finishActivity()
            }
    }

    fun onDestroyView() {
        // clear disposes every held subscription but leaves the container usable for later
        // additions.
        compositeDisposable.clear()
    }

}
