/*
 * A FrameLayout that makes the splash window fullscreen without a title bar, inflates the splash
 * layout and serves as the presenter's view. It loads the logo, reads the stored login flag,
 * checks the network and wraps the response dialog. Dismissing that dialog also closes the
 * activity.
 */
package com.dalvetra.app.activity.splashScreen.mvp

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.squareup.picasso.Picasso

import io.reactivex.Observable

class SplashScreenView (private val appCompatActivity: AppCompatActivity,private  val sharedPreferenceUtils:SharedPreferenceUtils,private  val responseInfoDialog:ResponseInfoDialog): FrameLayout(appCompatActivity) {
    init {
        // Runs while Dagger builds this view, which happens before the activity calls
        // setContentView, as requestWindowFeature requires.
        appCompatActivity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        appCompatActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        View.inflate(appCompatActivity, R.layout.activity_splash_screen, this)
    }
    fun setLogo(){
        // Picasso loads the drawable asynchronously into ivLogo. The image view only exists once
        // the layout has been inflated in init.
        Picasso.get().load(R.drawable.app_logo).into(findViewById<ImageView>(R.id.ivLogo))
    }
    fun checkIfAlreadyLoggedIn():Boolean{
        // Reads the "Logged_In" flag that RegisterView.saveRegisterCredentials writes.
        return sharedPreferenceUtils.getBoolean("Logged_In")
    }
    
    fun checkIfNetworkAvailable():Boolean{
        return Utils.isNetworkAvailable(appCompatActivity)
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
        // Closing the dialog finishes the splash activity too.
        appCompatActivity.finish()
    }
}
