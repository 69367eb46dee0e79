/*
 * Supplies the login screen's object graph, each object built around the one activity passed in.
 * Everything is AppActivity-scoped, so one component creates a single LoginView, LoginModel and
 * dialog set and reuses them. WebService and SharedPreferenceUtils are not provided here, so they
 * come through the component's AppComponent dependency.
 */
package com.dalvetra.app.activity.login.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.login.mvp.LoginModel
import com.dalvetra.app.activity.login.mvp.LoginPresenter
import com.dalvetra.app.activity.login.mvp.LoginView
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.forgotPasswordDialog.ForgotPasswordDialog
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val appCompatActivity: AppCompatActivity) {

    /**
     * The scope makes this view the same instance that both LoginPresenter and LoginActivity
     * receive.
     */
    @AppActivity
    @Provides
    fun loginView(progressDialog: ProgressDialog,
                  responseInfoDialog: ResponseInfoDialog,
                  forgotPasswordDialog: ForgotPasswordDialog,
                  sharedPreferenceUtils: SharedPreferenceUtils): LoginView = LoginView(appCompatActivity,
            progressDialog,
            responseInfoDialog,
            forgotPasswordDialog,
            sharedPreferenceUtils)

    @AppActivity
    @Provides
    fun loginPresenter(loginView: LoginView, loginModel: LoginModel) = LoginPresenter(loginView, loginModel)

    @AppActivity
    @Provides
    fun loginModel(webService: WebService) = LoginModel(appCompatActivity, webService)

    /**
     * Each dialog is built on the activity so it belongs to this screen's window.
     */
    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog = ProgressDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog = ResponseInfoDialog(appCompatActivity)

    @AppActivity
    @Provides
    fun forgotPasswordDialog(): ForgotPasswordDialog = ForgotPasswordDialog(appCompatActivity)
}
