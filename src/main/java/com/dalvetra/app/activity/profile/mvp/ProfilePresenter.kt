/*
 * Drives a profile screen: it loads the user's profile on an io thread, shows it on the main
 * thread, and lets the user edit and save it. onCreate sets today's date as the default, starts
 * the first load and subscribes to the view's edit, done, cancel and back streams. Done runs the
 * field checks and sends an update only if they pass. A successful update reloads the profile so
 * the screen shows what the server stored. Every subscription goes into one CompositeDisposable,
 * so onCreate must run before the view's streams are handled and onDestroy stops them all.
 */
package com.dalvetra.app.activity.profile.mvp

import android.annotation.SuppressLint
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
import java.util.Calendar

@SuppressLint("CheckResult")
class ProfilePresenter(private val profileView: ProfileView, private val profileModel: ProfileModel) {
    /**
     * Holds every subscription the presenter makes, including dialog observers and button streams,
     * so one clear in onDestroy ends them together.
     */
    private var mCompositeDisposable: CompositeDisposable
    /**
     * Default date for the picker, filled from today in onCreate; month keeps Calendar's
     * zero-based numbering.
     */
    private var day: Int? = null
    private var month: Int? = null
    private var year: Int? = null

    init {
        mCompositeDisposable = CompositeDisposable()
    }

    /**
     * The date must be set before any picker could read it, and the profile load starts before the
     * button streams are bound.
     */
    fun onCreate() {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        getProfile()
        getEditObservable()
        getDoneObservable()
        getCancelObservable()
        onBackPressed()
        profileView.showMemberId()
    }

    private fun getProfile() {
        showProgressDialogView()
        // The request runs on the io scheduler wherever subscribeOn sits in the chain; observeOn
        // makes both callbacks run on the main thread, where the view may be touched.
        mCompositeDisposable.add(profileModel.getProfile(profileView.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRequestSuccess, this::onRequestError))
    }

    private fun onRequestSuccess(profileDto: ProfileDto) {
        profileView.dismissProgressDialog()
        setProfileData(profileDto.result!!)
        // Edit is enabled only after a successful load, so the user never edits a form that was
        // not filled from the server.
        profileView.setEditVisibility(true)
    }

    /**
     * HTTP errors show a dialog with the server's message, timeouts and IO failures show toasts,
     * and any other throwable shows nothing. The OK-button subscription is made in every case.
     */
    private fun onRequestError(throwable: Throwable) {
        profileView.dismissProgressDialog()
        // A failed load hides the edit action.
        profileView.setEditVisibility(false)
        if (throwable is HttpException) {
            val responseBody = throwable.response().errorBody()!!
            showResponseInfoDialogView("Error", getErrorMessage(responseBody))
        } else if (throwable is SocketTimeoutException) {
            profileView.showToast("Time Out")
        } else if (throwable is IOException) {
            profileView.showToast("No Network Connection")
        }

        getResponseDialogOkBtn()
    }

    /**
     * Name is required; every other field is set only when it is non-null, so a null keeps what
     * the view already shows. The fields go to setters as written: enrollment to setContact,
     * user_type to setPassportNo, life_member to setTouristPhNo.
     */
    private fun setProfileData(profileData: Profile) {
        val name = profileData.full_name
        profileView.setName(name!!)
        if (profileData.emailAddress != null) profileView.setEmail(profileData.emailAddress!!)
        if (profileData.enrollment != null) profileView.setContact(profileData.enrollment!!)
        if (profileData.user_type != null) profileView.setPassportNo(profileData.user_type!!)
        if (profileData.life_member != null) profileView.setTouristPhNo(profileData.life_member!!)
        if (profileData.address != null) profileView.setAddress(profileData.address!!)
    }

    private fun updateProfile() {
        showProgressDialogView()
        // The update body is built from the view's current values, not from the last loaded
        // profile.
        val params = ProfileParams(full_name = profileView.getName(),
                address = profileView.getAddress(),
                email = profileView.getEmail(),
                enrollment = profileView.getEnrollment(),
                user_type = profileView.getUserType(),
                life_member = profileView.getLifeMember(),
                member_id = profileView.getMemberId())
        mCompositeDisposable.add(profileModel.updateProfile(params, profileView.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateRequestSuccess, this::onUpdateRequestError))
    }

    /**
     * Leaves edit mode and loads the profile again, so the form shows the server's saved data
     * rather than the typed input.
     */
    private fun onUpdateRequestSuccess(profileDto: ProfileDto) {
        profileView.dismissProgressDialog()
        profileView.editView(false)
        getProfile()
        profileView.successToast("Profile successfully updated")
    }

    private fun onUpdateRequestError(throwable: Throwable) {
        profileView.dismissProgressDialog()
        // This general toast is shown first, before the error-specific dialog or toast below.
        profileView.errorToast("Error occurred while updating profile")
        if (throwable is HttpException) {
            val responseBody = throwable.response().errorBody()!!
            showResponseInfoDialogView("Error", getErrorMessage(responseBody))
        } else if (throwable is SocketTimeoutException) {
            profileView.showToast("Time Out")
        } else if (throwable is IOException) {
            profileView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    /**
     * The observer is added to the disposable so the dialog stream ends with the presenter.
     */
    private fun showProgressDialogView() {
        val progressDialogDisposable = progressDialogObservable()
        profileView.showProgressDialog()
                .subscribe(progressDialogDisposable)
        mCompositeDisposable.add(progressDialogDisposable)
    }

    /**
     * Does nothing with the events; it exists only so the dialog subscription has a disposable
     * handle.
     */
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

    /**
     * Reads the error body once and takes its "error" field. For example, {"error":"Email taken"}
     * gives "Email taken". A body that is not JSON returns the parse exception's message, and JSON
     * without that key returns an empty string.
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
        val responseInfoDialogDisposable = responseInfoDialogObservable()
        profileView.showResponseInfoDialog()
                .subscribe(responseInfoDialogDisposable)
        mCompositeDisposable.add(responseInfoDialogDisposable)
        // Title and message are set after the dialog is shown.
        profileView.setResponseDialogContent(title, msg)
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

    /**
     * Each OK tap closes the response dialog.
     */
    private fun getResponseDialogOkBtn() {
        mCompositeDisposable.add(profileView.getResponseDialogOkBtn()
                .subscribe { profileView.dismissResponseDialog() })
    }

    private fun getEditObservable() {
        mCompositeDisposable.add(profileView.getEditObservable()
                .subscribe {
                    profileView.editView(true)
                })
    }

    private fun showDatePickerDialog() {
        mCompositeDisposable.add(profileView.getCalendarObservable()
                .subscribe {
                    // The stored date is "year-month-day"; start the picker there when present
                    if (profileView.getAddress().matches(Regex("\\d+-\\d+-\\d+"))) {
                        val date = profileView.getAddress()
                        // Splitting "1990-05-12" gives year 1990, month 4 (the picker's months are
                        // zero-based), day 12. Any other text leaves the picker at its default.
                        val dates = date.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                        year = Integer.parseInt(dates[0])
                        month = Integer.parseInt(dates[1]) - 1
                        day = Integer.parseInt(dates[2])
                    }
                    profileView.showDatePicker(year = year!!, month = month!!, day = day!!)
                })
    }

    /**
     * Checks run in this order and stop at the first failure, so only one field error appears at a
     * time. For example, an empty name together with a bad email shows only "Full Name Required".
     * A member id is needed only when the life-member value is exactly "Yes".
     */
    private fun isValid(): Boolean {
        if (profileView.getName().isEmpty()) {
            profileView.setNameError("Full Name Required")
            return false
        } else if (profileView.getAddress().isEmpty()) {
            profileView.setAddressError("Address Required")
            return false
        } else if (profileView.getEmail().isEmpty()) {
            profileView.setEmailError("Email Required")
            return false
        } else if (!Utils.isEmailValid(profileView.getEmail())) {
            profileView.setEmailError("Invalid Email")
            return false
        } else if (profileView.getLifeMember() == "Yes" && profileView.getMemberId().isEmpty()) {
            profileView.setMemberIdError("Please enter your member id")
            return false
        }
        return true
    }

    private fun getDoneObservable() {
        mCompositeDisposable.add(profileView.getDoneObservable()
                .subscribe {
                    // An invalid form sends no request; the field error set by isValid is the only
                    // feedback.
                    if (isValid()) {
                        updateProfile()
                    }
                })
    }

    private fun getCancelObservable() {
        mCompositeDisposable.add(profileView.getCancelObservable()
                .subscribe {
                    // Cancel leaves edit mode without reloading, so typed changes stay in the
                    // fields.
                    profileView.editView(false)
                })
    }

    private fun onBackPressed() {
        mCompositeDisposable.add(profileView.getBackObservable()
                .subscribe {
                    profileModel.finishActivity()
                })
    }

    /**
     * clear disposes every subscription but keeps the container usable, so a later add would still
     * subscribe normally.
     */
    fun onDestroy() {
        mCompositeDisposable.clear()
    }

}
