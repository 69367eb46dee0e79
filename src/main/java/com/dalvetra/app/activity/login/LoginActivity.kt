/*
 * Hosts the login screen by building a Dagger component from the application's app component and a
 * LoginModule bound to this activity, then injecting the presenter and view. The presenter drives
 * the screen and receives this activity's create and destroy callbacks. Injection has to run
 * before anything touches the lateinit fields, or they throw UninitializedPropertyAccessException.
 */
package com.dalvetra.app.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.login.di.DaggerLoginComponent
import com.dalvetra.app.activity.login.di.LoginModule
import com.dalvetra.app.activity.login.mvp.LoginPresenter
import com.dalvetra.app.activity.login.mvp.LoginView
import com.dalvetra.app.app.MyApplication
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    /**
     * Filled only by inject(this) in onCreate, so it is unset until then.
     */
    @Inject
    lateinit var loginPresenter: LoginPresenter

    /**
     * The same scoped instance the presenter was built with, so both work on one view.
     */
    @Inject
    lateinit var loginView: LoginView


    /*--------------------------------------------------------------------------------------------*/
    /*****************************************Activity Overrides***************************************/
    /*--------------------------------------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*------------------------------------------------------------------------------------*/
        /*****************************************Initializers***************************************/
        /*------------------------------------------------------------------------------------*/

        DaggerLoginComponent.builder()
                .appComponent(MyApplication().get(this).appComponent())
                .loginModule(LoginModule(this))
                .build()
                .inject(this)

        // LoginView is passed as a ready View, so no layout resource is inflated here.
        setContentView(loginView)
        loginPresenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told last, after the framework's own teardown.
        loginPresenter.onDestroy()
    }

    companion object {
        /**
         * Launches a plain explicit intent with no extras or flags.
         */
        fun start(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))
    }
}
