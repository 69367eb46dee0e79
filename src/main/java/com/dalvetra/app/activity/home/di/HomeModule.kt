/*
 * Dagger module bound to one activity instance: it builds the view and model with that activity
 * and the presenter from the view and model Dagger supplies. The @AppActivity scope keeps one
 * instance of each per component, so the activity and presenter share the same HomeView.
 */
package com.dalvetra.app.activity.home.di

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.home.mvp.HomeModel
import com.dalvetra.app.activity.home.mvp.HomePresenter
import com.dalvetra.app.activity.home.mvp.HomeView
import com.dalvetra.app.api.WebService
import com.dalvetra.app.app.dagger.AppActivity
import com.dalvetra.app.appUtils.SharedPreferenceUtils

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val appCompatActivity: AppCompatActivity) {

    @AppActivity
    @Provides
    fun homePresenter(view: HomeView, model: HomeModel): HomePresenter =
            HomePresenter(view, model)

    @AppActivity
    @Provides
    fun homeView(sharedPreferenceUtils: SharedPreferenceUtils): HomeView = HomeView(appCompatActivity, sharedPreferenceUtils)

    @AppActivity
    @Provides
    fun homeModel(webService: WebService): HomeModel
            = HomeModel(appCompatActivity, webService)

}
