/*
 * Runs the login screen's logic between a view and a model: onCreate wires the view's button
 * streams to handlers and immediately loads the office "about" data. Each network call subscribes
 * on the io scheduler and delivers its result on the main thread, where a progress dialog opened
 * beforehand is dismissed. The office strings cached from the about request are passed on when a
 * login is saved or registration starts, so acting before that response arrives passes empty
 * strings. The forgot-password path opens a dialog, loads countries into its spinner, validates
 * the dialog fields and posts a password change. Network and dialog subscriptions go into one
 * CompositeDisposable that onDestroy clears.
 */
package com.dalvetra.app.activity.login.mvp

import android.annotation.SuppressLint
import android.text.Html
import com.dalvetra.app.activity.register.mvp.CountriesDto
import com.dalvetra.app.activity.register.mvp.CountriesList
import com.dalvetra.app.appUtils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Silences lint's warning about discarded subscribe() results, which the button-wiring methods
 * below leave unstored.
 */
@SuppressLint("CheckResult")
class LoginPresenter(
    private val loginView: LoginView,
    private val loginModel: LoginModel
) {

    /**
     * Holds disposables until onDestroy; clear() disposes the current ones but keeps the container
     * usable.
     */
    private var mCompositeDisposable = CompositeDisposable()
    /**
     * These stay empty until onRequestSuccess fills them, and they are handed to
     * saveLoginCredentials at login.
     */
    private var officeDetails: String = ""
    private var officeContact: String = ""
    private var officeSms: String = ""
    private var officeEmail: String = ""

    /**
     * Spinner entries are offset by one from this list because setSpinnerValue puts a placeholder
     * first, so spinner position 3 matches countries[2].
     */
    private var countries: ArrayList<CountriesList> = ArrayList()

    /**
     * Each call adds another subscriber to every button stream, so calling it twice would run each
     * handler twice per tap.
     */
    fun onCreate() {
        getLoginBtnObservable()
        getAbout()
        startRegisterActivity()
        openOfficeLink()
        loginView.permissionManager()
        forgotPassword()
        passwordSendBtn()
    }

    private fun getAbout() {
        showProgressDialogView()
        // subscribeOn moves the upstream work to io wherever it sits in the chain, while observeOn
        // makes the callbacks run on the main thread.
        mCompositeDisposable.add(loginModel.getAbout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { aboutUsDto -> this.onRequestSuccess(aboutUsDto) },
                { throwable -> this.onRequestError(throwable) }
            )
        )
    }

    private fun onRequestSuccess(aboutUsDto: AboutUsDto){
        loginView.dismissProgressDialog()
        // fromHtml turns the markup into plain text; a missing office_details becomes an empty
        // string.
        officeDetails = Html.fromHtml(aboutUsDto.result?.office_details ?: "").toString()
        officeSms = aboutUsDto.result?.office_sms_number ?: ""
        officeEmail = aboutUsDto.result?.office_email ?: ""
    }

    /**
     * The timeout check must precede the IOException check because SocketTimeoutException is an
     * IOException subclass and would otherwise show "No Network Connection".
     */
    private fun onRequestError(throwable: Throwable) {
        loginView.dismissProgressDialog()
        if (throwable is HttpException) {
            throwable.response().errorBody()
        } else if (throwable is SocketTimeoutException) {
            loginView.showToast("Time Out")
        } else if (throwable is IOException) {
            loginView.showToast("No Network Connection")
        }
        // Subscribes the response dialog's OK button so it dismisses the dialog; this runs after
        // every response, adding a new subscription each time.
        getResponseDialogOkBtn()
    }

    /**
     * Checks stop at the first failure, so one tap sets at most one error: an empty email with an
     * empty password only marks the email.
     */
    private fun isValid(): Boolean {
        var isValid = false
        if (!loginView.checkIfNetworkAvailable()) {
            loginView.networkUnavailable()
        } else {
            if (loginView.getEmail().isEmpty()) {
                loginView.setEmailError("Please enter email")
            } else if (!Utils.isEmailValid(loginView.getEmail())) {
                loginView.setEmailError("Email not valid")
            } else if (loginView.getPassword().isEmpty()) {
                loginView.setPasswordError("Please enter password")
            } else {
                isValid = true
            }
        }
        return isValid
    }

    /**
     * Every tap re-reads and revalidates the fields; the login request starts only when isValid
     * returns true.
     */
    private fun getLoginBtnObservable() {
        loginView.getLoginBtnObservable()
            .subscribe {
                if (isValid()) {
                    userLogin()
                }
            }
    }

    private fun userLogin() {
        showProgressDialogView()
        mCompositeDisposable.add(loginModel.getUserLoginObservable(
            LoginParams(
                loginView.getEmail(),
                loginView.getPassword()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { loginDto -> this.onLoginSuccess(loginDto) },
                { throwable -> this.onLoginError(throwable) }
            ))
    }

    /**
     * The server reports failure through message or error. Message is checked first, so a
     * non-empty message counts as a failed login even if a result is present.
     */
    private fun onLoginSuccess(loginDto: LoginDto) {
        loginView.dismissProgressDialog()
        if (!loginDto.message.isNullOrEmpty()) {
            showResponseInfoDialogView("Login Failed", loginDto.message)
        } else if (!loginDto.error.isNullOrEmpty()) {
            showResponseInfoDialogView("Error", loginDto.error)
        } else loginDto.result?.let { user ->
            // Save user profile data
            loginView.saveLoginCredentials(true, user.id ?: return@let, user.fname ?: "", user.mname ?: "",
                user.lname ?: "", user.emailAddress ?: "", officeDetails, officeContact, officeSms, officeEmail)
            // Home is opened only after the credentials and office details have been saved.
            loginModel.startHomeActivity()
        }
        getResponseDialogOkBtn()
    }

    private fun onLoginError(throwable: Throwable) {
        loginView.dismissProgressDialog()
        if (throwable is HttpException) {
            val responseBody = throwable.response().errorBody()
            // The error body is asserted non-null and parsed by getErrorMessage for the dialog
            // text.
            showResponseInfoDialogView("Error", getErrorMessage(responseBody!!))
        } else if (throwable is SocketTimeoutException) {
            loginView.showToast("Time Out")
        } else if (throwable is IOException) {
            loginView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    private fun startRegisterActivity() {
        loginView.getSignUpBtnObservable()
            .subscribe {
                // Registration opens only with a network and receives officeDetails, which is
                // empty if the about request has not yet succeeded.
                if (loginView.checkIfNetworkAvailable()) {
                    loginModel.startRegisterActivity(officeDetails)
                } else {
                    loginView.networkUnavailable()
                }
            }
    }

    private fun openOfficeLink() {
        loginView.officeLinkObservable()
            .subscribe {
                loginModel.officePage()
            }
    }

    private fun forgotPassword(){
        loginView.getForgotPasswordObservable()
            .subscribe{
                showPasswordDialogView()
            }
    }

    /**
     * Each opening of the dialog also refetches the country list for its spinner.
     */
    private fun showPasswordDialogView() {
        val disposableObserver = passwordDialogObservable()
        loginView.getForgotDialogShow().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
        getCountries()
    }

    /**
     * The observer ignores every event and exists only so the dialog subscription can be disposed
     * through the composite.
     */
    private fun passwordDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }

    private fun getCountries() {
        showProgressDialogView()
        mCompositeDisposable.add(loginModel.getCountries()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { countriesDto -> this.onCountriesRequestSuccess(countriesDto) },
                { throwable -> this.onCountriesRequestError(throwable) }
            )
        )
    }

    private fun onCountriesRequestSuccess(countriesDto: CountriesDto) {
        loginView.dismissProgressDialog()
        // A null result makes the safe call yield null and the !! assertion throws; an empty list
        // leaves the spinner unchanged.
        if (countriesDto.result?.isNotEmpty()!!) {
            setSpinnerValue(countriesDto.result!!)
        }
    }

    private fun onCountriesRequestError(throwable: Throwable) {
        loginView.dismissProgressDialog()
        if (throwable is HttpException) {
            val responseBody = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(responseBody!!))
        } else if (throwable is SocketTimeoutException) {
            loginView.showToast("Time Out")
        } else if (throwable is IOException) {
            loginView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    private fun setSpinnerValue(countriesList: ArrayList<CountriesList>) {
        countries = countriesList
        val spinnerValue: ArrayList<String> = ArrayList()
        spinnerValue.add("Select Country")
        // For countries named A and B the spinner receives "Select Country", "A", "B"; a null
        // country_name throws at the assertion.
        for (i in countriesList.indices) {
            spinnerValue.add(countriesList[i].country_name!!)
        }
        loginView.setSpinner(spinnerValue)
    }

    private fun passwordSendBtn() {
        loginView.getForgotSendBtn()
            .subscribe {
                if (isDialogValid()) {
                    resetPassword()
                }
            }
    }

    /**
     * Same first-failure order as isValid; the confirmation must equal the new password exactly,
     * so "abc" against "abc " fails.
     */
    private fun isDialogValid(): Boolean {
        var isValid = false
        if (loginView.getForgotEmail().isEmpty()) {
            loginView.setForgotEmailError("Please enter email")
        } else if (!Utils.isEmailValid(loginView.getForgotEmail())) {
            loginView.setForgotEmailError("Email not valid")
        } else if (loginView.getNewPassword().isEmpty()) {
            loginView.setForgotPasswordError("Please enter password")
        } else if (loginView.getConfirmPassword() != loginView.getNewPassword()) {
            loginView.setConfirmPasswordError("Password doesn't match")
        } else {
            isValid = true
        }
        return isValid
    }

    private fun resetPassword() {
        showProgressDialogView()
        // Only the email and new password are sent; the confirmation is checked locally in
        // isDialogValid.
        mCompositeDisposable.add(loginModel.getChangePasswordObservable(
            ChangePasswordParams(
                loginView.getForgotEmail(),
                loginView.getNewPassword()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { changePasswordDto -> this.onResetSuccess(changePasswordDto) },
                { throwable -> this.onResetError(throwable) }
            ))
    }

    private fun onResetSuccess(changePasswordDto: ChangePasswordDto) {
        loginView.dismissProgressDialog()
        // The forgot dialog closes before the outcome is shown, whatever the server answered.
        loginView.getForgotDialogDismiss()
        // Every branch shows a Change Password dialog, preferring message over error and using a
        // fixed success text when both are empty.
        if (!changePasswordDto.message.isNullOrEmpty()) {
            showResponseInfoDialogView("Change Password", changePasswordDto.message)
        } else if (!changePasswordDto.error.isNullOrEmpty()) {
            showResponseInfoDialogView("Change Password", changePasswordDto.error)
        } else {
            showResponseInfoDialogView(
                "Change Password",
                "Password changed successfully"
            )
        }
        getResponseDialogOkBtn()
    }

    private fun onResetError(throwable: Throwable) {
        loginView.dismissProgressDialog()
        if (throwable is HttpException) {
            val responseBody = throwable.response().errorBody()
            showResponseInfoDialogView("Error", getErrorMessage(responseBody!!))
        } else if (throwable is SocketTimeoutException) {
            loginView.showToast("Time Out")
        } else if (throwable is IOException) {
            loginView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    /**
     * Showing the progress dialog is an observable; its subscription is kept so onDestroy can
     * dispose it.
     */
    private fun showProgressDialogView() {
        val disposableObserver = progressDialogObservable()
        loginView.showProgressDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }

    /**
     * Given {"error":"Bad"} this returns "Bad"; given {"message":"x"} getString throws and
     * optString returns "x"; with neither key it returns ""; a non-JSON body returns the parse
     * exception's message. The body can only be read once.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(responseBody.string())
        } catch (e: Exception) {
            return e.message.toString()
        }
        try {
            return jsonObject.getString("error")
        } catch (e: Exception) { }
        return jsonObject.optString("message")
    }

    /**
     * The dialog is shown before its content is set; a null message is shown as an empty string.
     */
    private fun showResponseInfoDialogView(title: String, msg: String?) {
        val disposableObserver = responseInfoDialogObservable()
        loginView.showResponseInfoDialog().subscribe(disposableObserver)
        mCompositeDisposable.add(disposableObserver)
        loginView.setResponseDialogContent(title, msg ?: "")
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(value: Boolean) {}
            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        }
    }

    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(loginView.getResponseDialogOkBtn()
            .subscribe {
                loginView.dismissResponseDialog()
            })
    }

    /**
     * Clearing disposes requests still running, so their callbacks no longer reach the view after
     * it is destroyed.
     */
    fun onDestroy() {
        mCompositeDisposable.clear()
    }

}
