/*
 * Hosts the registration screen. start() puts the office details into the launching Intent.
 * onCreate builds a RegisterComponent on the application's AppComponent to inject the view and
 * presenter, shows the view and hands the details to the presenter. onDestroy lets the presenter
 * drop its subscriptions.
 */
package com.dalvetra.app.activity.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.register.di.DaggerRegisterComponent
import com.dalvetra.app.activity.register.di.RegisterModule
import com.dalvetra.app.activity.register.mvp.RegisterPresenter
import com.dalvetra.app.activity.register.mvp.RegisterView
import com.dalvetra.app.app.MyApplication
import javax.inject.Inject

class RegisterActivity : AppCompatActivity() {

    @Inject
    lateinit var registerPresenter: RegisterPresenter

    @Inject
    lateinit var registerView: RegisterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before setContentView, because registerView and
        // registerPresenter are lateinit and reading them earlier throws
        // UninitializedPropertyAccessException.
        MyApplication().get(this)
            .appComponent()
            .let { appComponent ->
                DaggerRegisterComponent.builder()
                    .appComponent(appComponent)
                    .registerModule(RegisterModule(this))
                    .build().inject(this)
            }
        setContentView(registerView)
        // The presenter gets the details passed to start() in the Intent; it also starts the
        // countries request here.
        registerPresenter.onCreate(intent.getStringExtra("details") ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        registerPresenter.onDestroy()
    }

    companion object {

        fun start(context: Context, details: String) {
            val intent = Intent(context, RegisterActivity::class.java)
            // The "details" key must match the one onCreate reads; if the extra is missing, the
            // presenter gets an empty string.
            context.startActivity(intent.putExtra("details", details))
        }
    }
}
