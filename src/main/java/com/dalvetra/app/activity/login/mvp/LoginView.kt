/*
 * Inflates the login screen into a FrameLayout and hands a presenter plain getters, setters, click
 * streams and dialog wrappers, so the presenter never touches widgets directly. Field values are
 * looked up with findViewById on every call and never cached, so they only work after the layout
 * is inflated in init. Button and link clicks are exposed as RxBinding Observables. The progress,
 * response-info and forgot-password dialogs are injected single instances whose show results and
 * buttons are passed through as Observables. Login data and the Firebase token are read and
 * written through one shared SharedPreferenceUtils instance.
 */
package com.dalvetra.app.activity.login.mvp

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.forgotPasswordDialog.ForgotPasswordDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog

import io.reactivex.Observable

import java.util.ArrayList

/**
 * The activity serves as this view's Context and as the target for keyboard, network, permission
 * and toast helpers; all collaborators are held for the view's lifetime.
 */
class LoginView(private val appCompatActivity: AppCompatActivity,
                private val progressDialog: ProgressDialog,
                private val responseInfoDialog: ResponseInfoDialog,
                private val forgotPasswordDialog: ForgotPasswordDialog,
                private val sharedPreferenceUtils: SharedPreferenceUtils) : FrameLayout(appCompatActivity) {
    init {
        // Passing this as the root attaches the layout's children to this view, which every
        // findViewById below depends on; without it the lookups return null and the first property
        // access fails with a NullPointerException.
        View.inflate(appCompatActivity, R.layout.activity_login, this)
        Utils.hideKeyboardOnStartUp(appCompatActivity)

    }

    fun checkIfNetworkAvailable(): Boolean {
        return Utils.isNetworkAvailable(appCompatActivity)
    }

    /**
     * Location counts as missing only when both fine and coarse are denied, while call, SMS and
     * storage are each checked alone. For example, with coarse granted, fine denied and the rest
     * granted, nothing is requested. The request uses code 1, and its result arrives in the
     * activity's onRequestPermissionsResult, not here.
     */
    fun permissionManager() {
        if ((ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(appCompatActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        }
    }

    fun setMessage(msg: String) {
        val view = findViewById<TextView>(R.id.tvMsg)
        view.text = msg
    }

    fun getPassword(): String {
        // Reads the field's current text at call time, so each call reflects what the user has
        // typed so far.
        val text = findViewById<TextInputEditText>(R.id.etPassword)
        return text.text.toString()
    }

    fun setPasswordError(error: String) {
        val text = findViewById<TextInputEditText>(R.id.etPassword)
        text.error = error
    }

    fun getEmail(): String {
        val text = findViewById<TextInputEditText>(R.id.etEmail)
        return text.text.toString()
    }

    fun setEmailError(error: String) {
        val text = findViewById<TextInputEditText>(R.id.etEmail)
        text.error = error
    }

    fun getFcmToken(): String {
       // Returns whatever is stored under "Firebase_Token"; what comes back when nothing was saved
       // depends on SharedPreferenceUtils.get.
       return sharedPreferenceUtils.get("Firebase_Token")
    }

    fun getLoginBtnObservable(): Observable<Any> {
        val view = findViewById<MaterialButton>(R.id.btnLogin)
        // Each click is emitted while subscribed; the binding keeps a listener on the button until
        // the presenter disposes the subscription.
        return RxView.clicks(view)
    }

    fun getSignUpBtnObservable(): Observable<Any> {
        val view = findViewById<MaterialButton>(R.id.btnSignUp)
        return RxView.clicks(view)
    }

    fun officeLinkObservable(): Observable<Any> {
        val view = findViewById<TextView>(R.id.tvDevelopedBy)
        return RxView.clicks(view)
    }

    fun showProgressDialog(): Observable<Boolean>{
       return progressDialog.showDialog()
    }

    fun dismissProgressDialog(){
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean>{
        return responseInfoDialog.showDialog()
    }

    /**
     * The same injected dialog is reused for every response, so each call replaces the previous
     * title and message.
     */
    fun setResponseDialogContent(title: String, msg: String){
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any>{
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog(){
        responseInfoDialog.dismissDialog()
    }

    /**
     * Each value is stored under a fixed key, for example touristId under "Tourist_Id"; code that
     * reads the session back must use these same key strings.
     */
    fun saveLoginCredentials(loggedIn: Boolean, touristId: Int, fname: String, mname: String, lname: String,
                             email: String, officeDetails: String, officeContact: String, officeSms: String,
                             officeEmail: String){
        sharedPreferenceUtils.saveBoolean("Logged_In", loggedIn)
        sharedPreferenceUtils.saveInt("Tourist_Id", touristId)
        sharedPreferenceUtils.save("First_Name", fname)
        sharedPreferenceUtils.save("Middle_Name", mname)
        sharedPreferenceUtils.save("Last_Name", lname)
        sharedPreferenceUtils.save("Email", email)
        sharedPreferenceUtils.save("Office_Details", officeDetails)
        sharedPreferenceUtils.save("Office_Sms", officeSms)
        sharedPreferenceUtils.save("Office_Email", officeEmail)
    }

    fun getForgotPasswordObservable(): Observable<Any>{
       val textView =  findViewById<TextView>(R.id.forgetPassword)
        return RxView.clicks(textView)
    }

    /**
     * Every forgot-password method delegates to one injected dialog, so values read and errors set
     * apply to that single instance.
     */
    fun getForgotDialogShow(): Observable<Boolean>{
        return forgotPasswordDialog.showDialog()
    }

    fun getForgotEmail(): String{
       return forgotPasswordDialog.getEmailAddress()
    }

    fun setForgotEmailError(error: String){
        forgotPasswordDialog.setEmailError(error)
    }

    fun getNewPassword(): String{
        return forgotPasswordDialog.getPassword()
    }

    fun setForgotPasswordError(error: String){
        forgotPasswordDialog.setPasswordError(error)
    }

    fun getConfirmPassword(): String{
        return forgotPasswordDialog.getConfirmPassword()
    }

    fun setConfirmPasswordError(error: String){
        forgotPasswordDialog.setConfirmPasswordError(error)
    }

    /**
     * Hands the country list to the forgot-password dialog's spinner.
     */
    fun setSpinner(countryName: ArrayList<String>){
        forgotPasswordDialog.setSpinner(countryName)
    }

    fun getForgotSendBtn(): Observable<Any>{
        return forgotPasswordDialog.getBtnOkObservable()
    }

    fun getForgotDialogDismiss(){
        forgotPasswordDialog.dismissDialog()
    }

    /**
     * Delegates to Utils with the activity as context, like the toast helpers below.
     */
    fun networkUnavailable(){
        Utils.networkUnavailable(appCompatActivity)
    }

    fun showToast(msg: String){
        Utils.toast(appCompatActivity, msg)
    }

    fun showErrorToast(msg: String){
        Utils.errorToast(appCompatActivity, msg)
    }

}
