/*
 * Builds the second registration screen by inflating the registration_two layout into this
 * FrameLayout, and hands a presenter what it needs. Field getters read the widgets each time they
 * are called, and button clicks come out as RxView click observables. After calendarObservable
 * emits, the presenter calls showDatePicker, and dateSetListener writes the chosen date into
 * etArrivalDate, where arrivalDate reads it. The save button follows the agree checkbox only once
 * enableSave is called, while addArrival enables save directly and hides the terms controls. The
 * other methods hand off to the dialogs, shared preferences and Utils.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import android.app.DatePickerDialog
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.registration_two.view.*

class RegistrationTwoView(
    private val appCompatActivity: AppCompatActivity,
    private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog,
    private val sharedPreferenceUtils: SharedPreferenceUtils
) : FrameLayout(appCompatActivity) {

    init {

        // Attaching to this makes the synthetic widget references below usable once construction
        // ends.
        inflate(appCompatActivity, R.layout.registration_two, this)
    }

    private var dateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth -> etArrivalDate.setText("$year" + "-" + (month + 1) + "-" + dayOfMonth) }

    val arrivalDate
        get() = etArrivalDate.text.toString()

    fun setBgColor(){
        arrivalDetail.setBackgroundColor(
            appCompatActivity.resources.getColor(
                R.color.bg
            )
        )
    }
    val localContact
        get() = etLocalContact.text.toString()

    val transportationMode
        get() = spinnerMode.selectedItem.toString()

    val purpose
        get() = spinnerPurpose.selectedItem.toString()



    // Enabled terms text takes the accent color and disabled text takes the faded color, so the
    // user can see the state along with the click setting.
    fun enableTerms(toEnable: Boolean) {
        if (toEnable) {
            tvTerms.isClickable = true
            tvTerms.setTextColor(
                appCompatActivity.resources.getColor(
                    R.color.colorAccent
                )
            )
        } else {
            tvTerms.isClickable = false
            tvTerms.setTextColor(
                appCompatActivity.resources.getColor(
                    R.color.fadedTextColor
                )
            )
        }
    }

    val termsBtnObservable: Observable<Any>
        get() {
            return RxView.clicks(tvTerms)
        }

    fun enableSave(){
        // Until this runs, ticking the checkbox has no effect on btnSave, and calling it again
        // replaces the previous listener.
        cbAgree.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                //checking if checked
                if (isChecked){
                    btnSave.isEnabled = true
                }else{
                    btnSave.isEnabled = false
                }
            }
        })
    }

    // For adding an arrival, save starts enabled and the terms and checkbox are hidden, so the
    // checkbox no longer gates saving, and cancel is shown instead of skip.
    fun addArrival(){
        btnSave.isEnabled = true
        btnSkip.visibility = View.GONE
        tvTerms.visibility = View.GONE
        cbAgree.visibility = View.GONE
        btnCancel.visibility = View.VISIBLE
    }

    // Each getter call makes a new RxView observable, and each one sets the view's single click
    // listener, so only the latest subscriber gets clicks.
    val saveBtnObservable: Observable<Any>
        get() {
            return RxView.clicks(btnSave)
        }
    val cancelBtnObservable: Observable<Any>
        get() {
            return RxView.clicks(btnCancel)
        }
    val skipBtnObservable: Observable<Any>
        get() {
            return RxView.clicks(btnSkip)
        }
    val calendarObservable: Observable<Any>
        get() {
            return RxView.clicks(etArrivalDate)
        }

    // month must be 0-based, matching DatePickerDialog, and the chosen date is written back
    // through dateSetListener.
    fun showDatePicker(year: Int, month: Int, day: Int) {
         DatePickerDialog(
            appCompatActivity,
            dateSetListener,
            year,
            month,
            day
        ).apply {
            // Must come before show(), since window features are fixed once the dialog is
            // displayed.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            // The latest date allowed is one second before now, so future dates cannot be picked.
            datePicker.maxDate = System.currentTimeMillis() - 1000
            show()
        }
    }


    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    val responseDialogOkBtn: Observable<Any>
        get() {
            return responseInfoDialog.getBtnOkObservable()
        }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun saveUserCredentials(loggedIn: Boolean, touristId: Int) {
        // Any code that reads these values back must use the same key strings, "Logged_In" and
        // "Tourist_Id".
        sharedPreferenceUtils.saveBoolean("Logged_In", loggedIn)
        sharedPreferenceUtils.saveInt("Tourist_Id", touristId)
    }

    fun checkIfNetworkAvailable(): Boolean {
        return Utils.isNetworkAvailable(appCompatActivity)
    }

    fun networkUnavailable() {
        Utils.networkUnavailable(appCompatActivity)
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity,msg)
    }
}
