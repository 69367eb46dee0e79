/*
 * Runs the splash screen. onCreate sets the logo, starts a background thread that waits 1500 ms
 * and then opens the home or login screen depending on the stored login flag, and at the same time
 * sends a token request whose result is only logged. onDestroy disposes the request and interrupts
 * the waiting thread, which it reaches through the thread field.
 */
package com.dalvetra.app.activity.splashScreen.mvp

import android.annotation.SuppressLint
import android.util.Log

import com.dalvetra.app.api.TokenParams

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class SplashScreenPresenter (private  val splashScreenView:SplashScreenView,private val splashScreenModel: SplashScreenModel) {
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until run() starts the timer, so the safe call in onDestroy does nothing if no
     * thread was started.
     */
    private var thread: Thread? = null
    fun onCreate() {
        splashScreenView.setLogo()
        run()
        getToken()
    }

    private fun run() {
        val timer: Int =1500
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    var t = 0
                    // The wait is 1500 / 100 = 15 sleeps of 100 ms. An interrupt during any sleep
                    // throws InterruptedException, which skips the choice of screen.
                    while (t < timer) {
                        sleep(100)
                        t += 100
                    }

                    if (splashScreenView.checkIfAlreadyLoggedIn()) {
                        splashScreenModel.startHomeActivity()
                    } else {
                        splashScreenModel.startLoginActivity()
                    }

                } catch (e: InterruptedException) {

                } finally {
                    // Runs whether or not the wait was interrupted, so the splash activity is
                    // finished in both cases.
                    splashScreenModel.finishActivity()
                }
            }
        }
        thread.start()
        this.thread = thread


    }
    private fun getToken() {
        // subscribeOn(io) sends the request from a background thread, and observeOn(main) delivers
        // the callbacks on the UI thread. Adding the subscription to the composite lets onDestroy
        // dispose it.
        mCompositeDisposable.add(
            splashScreenModel.getToken(TokenParams(
                "account@mail.example","PASSWORD_PLACEHOLDER"
            )).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onRequestSuccess,this::onRequestError)
        )
    }

    private fun onRequestSuccess(token:TokenDto){
        // The returned token is only logged here.
        Log.e("Token retrieve :","Success "+token)
    }
    private fun onRequestError(throwable: Throwable){
        // If the throwable has no message, toString() logs the text "null".
        Log.e("Token error :", throwable.message.toString())
    }
    fun onDestroy(){
        // clear disposes the pending request but keeps the composite usable for later additions.
        mCompositeDisposable.clear()
        // A splash screen left before its 1500 ms opens no next screen.
        thread?.interrupt()
    }
}
