/*
 * Supplies the dashboard's view, model and presenter from the host activity passed to the
 * constructor. The view also needs SharedPreferenceUtils, which must come from the component
 * graph. The presenter receives the view and the model. Under the AppActivity scope each component
 * instance creates one DashboardView, so the presenter and the fragment share the same view
 * object.
 */
package com.dalvetra.app.fragment.dashboardFragment.dagger

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardModel
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardPresenter
import com.dalvetra.app.fragment.dashboardFragment.mvp.DashboardView

import dagger.Module
import dagger.Provides

@Module
class DashboardModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides
    fun dashboardView(sharedPreferenceUtils: SharedPreferenceUtils): DashboardView {
        return DashboardView(appCompatActivity, sharedPreferenceUtils)
    }

    @AppActivity
    @Provides
    fun dashboardPresenter(dashboardView: DashboardView, dashboardModel: DashboardModel): DashboardPresenter {
        return DashboardPresenter(dashboardView, dashboardModel)
    }

    @AppActivity
    @Provides
    fun dashboardModel(): DashboardModel {
        return DashboardModel(appCompatActivity)
    }
}
