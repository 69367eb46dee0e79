/*
 * Provides the MVP parts of the first registration step, each built around the activity passed to
 * the constructor. The view gets both dialogs from this module plus SharedPreferenceUtils, the
 * model gets WebService, and the presenter gets the view and model. SharedPreferenceUtils and
 * WebService are not provided here, so they must come from the AppComponent dependency.
 */
package com.dalvetra.app.fragment.registrationOne.di

import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneModel
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOnePresenter
import com.dalvetra.app.fragment.registrationOne.mvp.RegistrationOneView
import dagger.Module
import dagger.Provides

@Module
class RegistrationOneModule(private val appCompatActivity: AppCompatActivity)
{
    /**
     * Because every provider here is AppActivity-scoped, one component builds each object once.
     * The view passed to the presenter is therefore the same instance injected into the fragment.
     */
    @AppActivity
    @Provides
    fun registrationOneView(progressDialog: ProgressDialog, responseInfoDialog: ResponseInfoDialog, sharedPreferenceUtils: SharedPreferenceUtils): RegistrationOneView
    {
        return RegistrationOneView(appCompatActivity, progressDialog, responseInfoDialog, sharedPreferenceUtils)
    }

    @AppActivity
    @Provides
    fun registrationOnePresenter(registrationOneView: RegistrationOneView, registrationOneModel: RegistrationOneModel): RegistrationOnePresenter
    {
        return RegistrationOnePresenter(registrationOneView, registrationOneModel)
    }

    @AppActivity
    @Provides
    fun registrationOneModel(webService: WebService): RegistrationOneModel
    {
        return RegistrationOneModel(appCompatActivity, webService)
    }

    @AppActivity
    @Provides
    fun progressDialog(): ProgressDialog
    {
        return ProgressDialog(appCompatActivity)
    }

    @AppActivity
    @Provides
    fun responseInfoDialog(): ResponseInfoDialog
    {
        return ResponseInfoDialog(appCompatActivity)
    }
}
