/*
 * Backs the profile screen with a FrameLayout that inflates the profile layout and acts as the
 * view layer of an RxJava-driven screen. Each setter writes a value into both a read-only text
 * view and its matching edit field, so the two views agree when editView switches between display
 * and edit mode. Button clicks and address-field taps are exposed as click Observables. Getters
 * read field text and radio-button choices back as strings. Dialogs and toasts are passed through
 * to the injected helpers, and showMemberId must be called before the membership ID field follows
 * the Yes button.
 */
package com.dalvetra.app.activity.profile.mvp

import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog

import io.reactivex.Observable

import kotlinx.android.synthetic.main.activity_profile.view.*

class ProfileView(
    private val appCompatActivity: AppCompatActivity,
    private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog,
    private val sharedPreferenceUtils: SharedPreferenceUtils
) : FrameLayout(appCompatActivity) {

    init {
        // Inflating into this FrameLayout must happen before any synthetic view reference such as
        // ivAvatar or etName is used, because they resolve against this view's children.
        View.inflate(appCompatActivity, R.layout.activity_profile, this)
        Utils.hideKeyboardOnStartUp(appCompatActivity)
    }

    fun getUserId(): Int {
        // The user ID comes from shared preferences under the Tourist_Id key, not from any field
        // on this screen.
        return sharedPreferenceUtils.getInt("Tourist_Id")
    }

    fun setImage(image: Bitmap) {
        ivAvatar.setImageBitmap(image)
    }

    fun setName(data: String) {
        // Both headers get the same possessive title, so "Ann" shows "Ann's Profile", while the
        // edit field gets the raw name.
        tvName.text = "$data's Profile"
        name.text = "$data's Profile"
        etName.setText(data)
    }

    fun setNameError(err: String) {
        etName.error = err
    }

    fun setEmailError(err: String) {
        etEmail.error = err
    }

    fun setAddressError(err: String) {
        etAddress.error = err
    }

    // The value goes into the address views even though the parameter is named dob, and the date
    // picker writes its result into the same etAddress field.
    fun setAddress(dob: String) {
        tvAddress.text = dob
        etAddress.setText(dob)
    }

    fun setEmail(email: String) {
        tvEmail.text = email
        etEmail.setText(email)
    }

    fun setContact(enrollment: String) {
        tvContact.text = enrollment
        etContact.setText(enrollment)
    }


    fun setPassportNo(passportNo: String) {
        tvPassportNo.text = passportNo
        etPassportNo.setText(passportNo)
    }

    fun setTouristPhNo(touristPhNo: String) {
        tvTouristPh.text = touristPhNo
        etTouristPh.setText(touristPhNo)
    }

    fun getEditObservable(): Observable<Any> {
        // Subscribing attaches a click listener to the button, and the Observable emits once per
        // click.
        return RxView.clicks(ibEdit)
    }

    fun getDoneObservable(): Observable<Any> {
        return RxView.clicks(ibDone)
    }

    fun getCancelObservable(): Observable<Any> {
        return RxView.clicks(ibCancel)
    }

    fun setEditVisibility(toShow: Boolean) {
        if (toShow) ibEdit.visibility = View.VISIBLE
        else ibEdit.visibility = View.GONE
    }

    // Passing true swaps the text views for edit fields and radio groups and hides ibBack without
    // removing its space. Passing false reverses this. Within the true branch ibCancel is set
    // twice, and the later VISIBLE assignment wins.
    fun editView(edit: Boolean) {
        if (edit) {
            tvName.visibility = View.GONE
            tvAddress.visibility = View.GONE
            tvEmail.visibility = View.GONE
            tvContact.visibility = View.GONE
            tvPassportNo.visibility = View.GONE
            tvTouristPh.visibility = View.GONE
            ibCancel.visibility = View.GONE
            ibEdit.visibility = View.GONE
            ibBack.visibility = View.INVISIBLE
            name.visibility = View.VISIBLE
            etName.visibility = View.VISIBLE
            etAddress.visibility = View.VISIBLE
            etEmail.visibility = View.VISIBLE
            rgEnrollment.visibility = View.VISIBLE
            rgUserType.visibility = View.VISIBLE
            rg.visibility = View.VISIBLE
            ibDone.visibility = View.VISIBLE
            ibCancel.visibility = View.VISIBLE
        } else {
            tvName.visibility = View.VISIBLE
            tvAddress.visibility = View.VISIBLE
            tvEmail.visibility = View.VISIBLE
            tvContact.visibility = View.VISIBLE
            tvPassportNo.visibility = View.VISIBLE
            tvTouristPh.visibility = View.VISIBLE
            ibEdit.visibility = View.VISIBLE
            ibBack.visibility = View.VISIBLE
            name.visibility = View.GONE
            etName.visibility = View.GONE
            etAddress.visibility = View.GONE
            etEmail.visibility = View.GONE
            etContact.visibility = View.GONE
            etPassportNo.visibility = View.GONE
            etTouristPh.visibility = View.GONE
            rgEnrollment.visibility = View.GONE
            rgUserType.visibility = View.GONE
            rg.visibility = View.GONE
            ibDone.visibility = View.GONE
            ibCancel.visibility = View.GONE
        }
    }

    fun getCalendarObservable(): Observable<Any> {
        // Taps on the address field are exposed as the trigger for showDatePicker.
        return RxView.clicks(etAddress)
    }


    // Assigned in the second init block below, before any caller can reach showDatePicker.
    private lateinit var dateSetListener: DatePickerDialog.OnDateSetListener

    fun showDatePicker(
        year: Int,
        month: Int,
        day: Int
    ) {
        val datePickerDialog = DatePickerDialog(
            appCompatActivity, dateSetListener, year, month, day
        )

        // The title feature is requested before show so that it applies to the dialog window.
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Capping the picker one second before the current time keeps future dates from being
        // chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    // Both init blocks run during construction, so dateSetListener is always assigned before
    // showDatePicker can be called. DatePicker months are zero-based, so index 2 is written as 3,
    // and single-digit parts stay unpadded.
    init {
        // The picked date is written into the address field as year-month-day
        dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val date = "$year-${month + 1}-$dayOfMonth"
            etAddress.setText(date)
        }
    }

    fun getName(): String {
        return etName.text.toString()
    }

    fun getAddress(): String {
        return etAddress.text.toString()
    }

    fun getEmail(): String {
        return etEmail.text.toString()
    }

    fun getContact(): String {
        return etContact.text.toString()
    }

    fun getTouristPhone(): String {
        return etTouristPh.text.toString()
    }

    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        return progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any> {
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        return responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

    fun successToast(msg: String) {
        Utils.successToast(appCompatActivity, msg)
    }

    fun errorToast(msg: String) {
        Utils.errorToast(appCompatActivity, msg)
    }

    fun getBackObservable(): Observable<Any> {
        return RxView.clicks(ibBack)
    }

    // The result defaults to Kindergarten and is replaced only when School or University is
    // checked. If no button is checked, it still returns "Kindergarten".
    fun getEnrollment(): String {

        var enrollment = "Kindergarten"

        if (!rbKindergarten.isChecked) {

            if (!rbSchool.isChecked) {

                if (rbUniversity.isChecked) {
                    enrollment = "University"
                }

            } else {
                enrollment = "School"
            }
        }
        return enrollment
    }

    // Teacher is checked first, then Trainer, then Researcher. With nothing checked, the result
    // stays "Teacher".
    fun getUserType(): String {
        var userType = "Teacher"

        if (!rbTeacher.isChecked) {

            if (rbTrainer.isChecked) {
                userType = "Trainer"

            } else {
                if (rbResearcher.isChecked) {
                    userType = "Researcher"
                }
            }
        }
        return userType
    }

    fun getLifeMember(): String {
        // Only a checked rbNo yields "No". An unchecked pair yields "Yes".
        var member = "Yes"
        if (!rbYes.isChecked) {
            if (rbNo.isChecked) {
                member = "No"
            }
        }
        return member
    }

    // Each call replaces any earlier listener on rbYes. The membership ID field is shown or hidden
    // only when rbYes changes state after this call, so its visibility at the moment of the call
    // is left as it was.
    fun showMemberId() {
        rbYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tilMembershipId.visibility = View.VISIBLE
            } else {
                tilMembershipId.visibility = View.GONE
            }
        }
    }

    fun getMemberId(): String {
        return etMemberId.text.toString()
    }

    fun setMemberIdError(err: String) {
        etMemberId.error = err
    }
}
