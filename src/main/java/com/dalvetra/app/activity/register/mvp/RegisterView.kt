/*
 * A FrameLayout that inflates the register layout into itself and serves as the view layer of the
 * registration screen. It shows the first registration fragment in its container and passes
 * dialog, toast and stored-login calls on to the helpers it is given. The dialog methods return
 * Observables from those helpers, so a caller subscribes to them to react to the dialog being
 * shown or its OK button being pressed. A dialog's title and message are set by a separate call
 * from the one that shows it.
 */
package com.dalvetra.app.activity.register.mvp

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.registrationOne.RegistrationOneFragment

import io.reactivex.Observable

class RegisterView (private  val appCompatActivity:AppCompatActivity, private val sharedPreferenceUtils: SharedPreferenceUtils, private  val responseInfoDialog:ResponseInfoDialog,private  val progressDialog:ProgressDialog): FrameLayout(appCompatActivity) {
    init {
        // Passing this as the root attaches the inflated views as children of this layout, so
        // R.id.container exists before any fragment is placed in it.
        View.inflate(appCompatActivity, R.layout.activity_register, this)
    }
    fun loadInitialRegistration(countriesList: CountriesDto,officeDetails:String){
        // The fragment gets the countries list and the office details string through newInstance.
        val registrationOneFragment: RegistrationOneFragment = RegistrationOneFragment().newInstance(countriesList, officeDetails)
        val fragmentManager = appCompatActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The first two animators run for this replace. The last two are pop animations, used only
        // when the transaction is reversed from the back stack.
        fragmentTransaction.setCustomAnimations(
            R.animator.fragment_slide_left_enter,
            R.animator.fragment_slide_left_exit,
            R.animator.fragment_slide_right_enter,
            R.animator.fragment_slide_right_exit
        )
        // replace removes whatever fragment is already in R.id.container, so calling this again
        // still leaves a single registration fragment.
        fragmentTransaction.replace(R.id.container, registrationOneFragment)
        // commit is applied later on the main thread, and it throws IllegalStateException if the
        // activity has already saved its state.
        fragmentTransaction.commit()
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

    fun getResponseDialogOkBtn(): Observable<Any> {
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    /**
     * Writes under "Logged_In", the key SplashScreenView.checkIfAlreadyLoggedIn reads to choose
     * between the home screen and the login screen.
     */
    fun saveRegisterCredentials(loggedIn: Boolean, adminId: Int, companyId: Int, countryPhoneCode: String) {
        sharedPreferenceUtils.saveBoolean("Logged_In", loggedIn)
    }
    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }
}
