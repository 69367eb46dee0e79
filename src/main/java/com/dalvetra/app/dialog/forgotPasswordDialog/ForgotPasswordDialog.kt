/*
 * Wraps a forgot-password dialog whose layout and views are looked up once, in the constructor.
 * Callers subscribe to showDialog to display it at full width, then listen to the OK-click
 * Observable. They read the email, password and confirmation fields through the getters and mark
 * bad input with the error setters. Finally they call dismissDialog to close it.
 */
package com.dalvetra.app.dialog.forgotPasswordDialog

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R

import io.reactivex.Observable

class ForgotPasswordDialog(private val appCompatActivity: AppCompatActivity) {
    private var dialog: Dialog = Dialog(appCompatActivity)

    private var btnOk: Button
    private var tvTitle: TextView
    private var etEmail: EditText
    private var etPassword: EditText
    private var etConfirmPassword: EditText


    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_forgot_password)
        btnOk = dialog.findViewById<Button>(R.id.btnOk)
        etEmail = dialog.findViewById<EditText>(R.id.etEmail)
        etPassword = dialog.findViewById<EditText>(R.id.etPassword)
        etConfirmPassword = dialog.findViewById<EditText>(R.id.etConfirmPassword)
        tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
    }

    fun setSpinner(countryName: ArrayList<String>) {


    }

    /**
     * Nothing is shown until the Observable is subscribed, and each subscription shows the dialog
     * again. The emitter is never called, so subscribers receive no items or completion.
     */
    fun showDialog(): Observable<Boolean> = Observable.create<Boolean> {
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current window attributes first means only the width changes and the other
        // window settings are kept.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = layoutParams

        // A touch outside the dialog closes it as well as dismissDialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    fun getBtnOkObservable(): Observable<Any> = RxView.clicks(btnOk)


    fun getEmailAddress(): String = etEmail.text.toString()
    fun setEmailError(error: String) {
        etEmail.error = error
    }

    fun getPassword(): String = etPassword.text.toString()
    fun setPasswordError(error: String) {
        etPassword.error = error
    }

    fun getConfirmPassword(): String = etConfirmPassword.text.toString()
    fun setConfirmPasswordError(error: String) {
        etConfirmPassword.error = error
    }

    fun dismissDialog() = dialog.dismiss()


}
