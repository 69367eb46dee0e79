/*
 * Serves as the first registration screen: it inflates its own layout into this FrameLayout and
 * exposes getters, error setters, click observables and dialog controls to a presenter. Every
 * accessor looks up its child view by id on each call, so no view references are cached as fields.
 * The presenter reads the form through the getters, reports validation errors through the setters,
 * and drives the progress and response dialogs. It then stores the user's details in shared
 * preferences and swaps in the second registration fragment. Visibility of the membership-id field
 * is only wired up once showMemberId has been called.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.registrationTwo.RegistrationTwoFragment
import io.reactivex.Observable

class RegistrationOneView(private val appCompatActivity: AppCompatActivity, private val progressDialog: ProgressDialog,
                          private val responseInfoDialog: ResponseInfoDialog,
                          private val sharedPreferenceUtils: SharedPreferenceUtils): FrameLayout(appCompatActivity){

    init {
        // Inflating with this as root attaches the layout's children to this view, which is what
        // lets every later findViewById on this view resolve.
        View.inflate(appCompatActivity, R.layout.registration_one, this)
        val cbAgree: CheckBox = findViewById(R.id.cbAgree)
        // Next is enabled only while the agree box is checked; its state before the first toggle
        // comes from the layout, not from here.
        cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val btnNext: MaterialButton = findViewById(R.id.btnNext)
            btnNext.isEnabled = isChecked
        }
    }

    fun checkIfNetworkAvailable(): Boolean{
        return Utils.isNetworkAvailable(appCompatActivity)
    }

    fun networkUnavailable(){
        Utils.networkUnavailable(appCompatActivity)
    }

    fun getFcmToken(): String{
        // Reads whatever token was stored under "Firebase_Token"; the value for a missing key
        // depends on SharedPreferenceUtils.
        return sharedPreferenceUtils["Firebase_Token"]
    }

    fun setSpinner(countryName: ArrayList<String>){
        // Spinner positions match indices in countryName, so getCountryPosition gives an index
        // into this same list.
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, countryName)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinnerCountries: Spinner = findViewById(R.id.spinnerCountries)
        spinnerCountries.adapter = adapter
    }

    fun getFullName(): String{
        val etName: TextInputEditText = findViewById(R.id.etFullName)
        return etName.text.toString()
    }

    fun setFullNameError(err: String){
        val etName: TextInputEditText = findViewById(R.id.etFullName)
        etName.error = err
    }

    fun getAddress(): String{
        val etAddress: TextInputEditText = findViewById(R.id.etAddress)
        return etAddress.text.toString()
    }

    fun setAddressError(err: String){
        val etAddress: TextInputEditText = findViewById(R.id.etAddress)
        etAddress.error = err
    }

    fun getEmail(): String{
        val etEmail: TextInputEditText = findViewById(R.id.etEmail)
        return etEmail.text.toString()
    }

    fun setEmailError(err: String){
        val etEmail: TextInputEditText = findViewById(R.id.etEmail)
        etEmail.error = err
    }

    fun getPassword(): String{
        val etPassword: TextInputEditText = findViewById(R.id.etPassword)
        return etPassword.text.toString()
    }

    fun setPasswordError(err: String){
        val etPassword: TextInputEditText = findViewById(R.id.etPassword)
        etPassword.error = err
    }

    fun getEnrollment(): String{
        // Buttons are tested in order and the first checked one wins; with none checked the result
        // still falls back to "Kindergarten", so it is never empty.
        if (findViewById<RadioButton>(R.id.rbKindergarten).isChecked){
            return "Kindergarten"
        }else if (findViewById<RadioButton>(R.id.rbSchool).isChecked){
            return "School"
        }else if (findViewById<RadioButton>(R.id.rbUniversity).isChecked){
            return "University"
        }else{
            return "Kindergarten"
        }
    }

    fun getUserType(): String{
        // Same pattern as getEnrollment: with nothing checked the result defaults to "Teacher".
        if (findViewById<RadioButton>(R.id.rbTeacher).isChecked){
            return "Teacher"
        }else if (findViewById<RadioButton>(R.id.rbTrainer).isChecked){
            return "Trainer"
        }else if (findViewById<RadioButton>(R.id.rbResearcher).isChecked){
            return "Researcher"
        }else{
            return "Teacher"
        }
    }

    fun getLifeMember(): String{
        // With neither button checked this returns "yes", the same as an explicit yes.
        if (findViewById<RadioButton>(R.id.rbYes).isChecked){
            return "yes"
        }else if (findViewById<RadioButton>(R.id.rbNo).isChecked){
            return "no"
        }else{
            return "yes"
        }
    }

    /**
     * Only installs a listener, so the field is not updated for rbYes's current state until that
     * state next changes.
     */
    fun showMemberId(){
        val rbYesLifeMember: RadioButton = findViewById(R.id.rbYes)
        // Fires on both checking and unchecking rbYes; GONE removes the membership-id field from
        // layout rather than just hiding it.
        rbYesLifeMember.setOnCheckedChangeListener { compoundButton, isChecked ->
            val memberId: TextInputLayout = findViewById(R.id.tilMembershipId)
            if (isChecked){
                memberId.visibility = View.VISIBLE
            }else{
                memberId.visibility = View.GONE
            }
        }
    }

    fun getMemberId(): String{
        val etMemberId: TextInputEditText = findViewById(R.id.etMemberId)
        return etMemberId.text.toString()
    }

    fun setMemberIdError(err: String){
        val etMemberId: TextInputEditText = findViewById(R.id.etMemberId)
        etMemberId.error = err
    }

    fun getCountryPosition(): Int{
        val spinnerCountries: Spinner = findViewById(R.id.spinnerCountries)
        // Spinner reports -1 (INVALID_POSITION) when nothing is selected, for example when the
        // adapter list is empty.
        return spinnerCountries.selectedItemPosition
    }

    fun loadSecondRegistration(touristId: Int?){
        // The nullable touristId is passed straight through, with an empty string as the second
        // argument.
        val secondFragment = RegistrationTwoFragment().newInstance(touristId, "")
        val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
        // The first pair animates this replace, and the second pair is used if the transaction is
        // later popped.
        transaction.setCustomAnimations(R.animator.fragment_slide_left_enter,
                R.animator.fragment_slide_left_exit,
                R.animator.fragment_slide_right_enter,
                R.animator.fragment_slide_right_exit)
        transaction.replace(R.id.container, secondFragment)
        // commit schedules the replacement on the main thread, so the new fragment is not in place
        // when this method returns.
        transaction.commit()
    }

    fun getNextBtnObservable(): Observable<Any>{
        val btnNext: MaterialButton = findViewById(R.id.btnNext)
        // Emits once per click of Next; the button is only clickable while enabled, which the
        // agree checkbox controls.
        return RxView.clicks(btnNext)
    }

    fun getCancelBtnObservable(): Observable<Any>{
        val btnCancel: MaterialButton = findViewById(R.id.btnCancel)
        return RxView.clicks(btnCancel)
    }

    fun showProgressDialog(): Observable<Boolean>{
        // The returned observable comes straight from the progress dialog, so the caller must
        // subscribe to it.
        return  progressDialog.showDialog()
    }

    fun dismissProgressDialog(){
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean>{
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String){
        // Call before showResponseInfoDialog so that the dialog opens with this title and message.
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any>{
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog(){
        responseInfoDialog.dismissDialog()
    }

    fun saveUserCredentials(loggedIn: Boolean, touristId: Int, fname: String, mname: String, lname: String, email: String, officeDetails: String){
        // Each value goes under its own preferences key, with the logged-in flag written first and
        // the other fields following.
        sharedPreferenceUtils.saveBoolean("Logged_In", loggedIn)
        sharedPreferenceUtils.saveInt("Tourist_Id", touristId)
        sharedPreferenceUtils.save("First_Name", fname)
        sharedPreferenceUtils.save("Middle_Name", mname)
        sharedPreferenceUtils.save("Last_Name", lname)
        sharedPreferenceUtils.save("Email", email)
        sharedPreferenceUtils.save("Office_Details", officeDetails)
        // The entry date is taken from Utils.getCurrentDate() at save time rather than from the caller.
        sharedPreferenceUtils.save("Entry_Date", Utils.getCurrentDate())
    }

    fun showToast(msg: String){
        Utils.toast(appCompatActivity, msg)
    }

    fun showErrorToast(msg: String){
        Utils.errorToast(appCompatActivity, msg)
    }

}
