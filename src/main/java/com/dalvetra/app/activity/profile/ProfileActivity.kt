/*
 * Builds a Dagger component from the application component and a ProfileModule bound to this
 * activity, then injects the presenter and view. It shows the view and forwards create and destroy
 * to the presenter. Injection must run first, because both lateinit fields are unset until
 * inject(this).
 */
package com.dalvetra.app.activity.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.activity.profile.di.DaggerProfileComponent
import com.dalvetra.app.activity.profile.di.ProfileModule
import com.dalvetra.app.activity.profile.mvp.ProfilePresenter
import com.dalvetra.app.activity.profile.mvp.ProfileView
import com.dalvetra.app.app.MyApplication

import javax.inject.Inject

class ProfileActivity: AppCompatActivity(){

    @Inject
    lateinit var profilePresenter: ProfilePresenter
    @Inject
    lateinit var profileView: ProfileView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading either lateinit field before this line would throw
        // UninitializedPropertyAccessException.
        DaggerProfileComponent.builder().appComponent(MyApplication().get(this).appComponent())
                .profileModule(ProfileModule(this)).build().inject(this)
        setContentView(profileView)
        profilePresenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs presenter teardown after the activity's own destroy.
        profilePresenter.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            // Starts the activity with no extras.
            context.startActivity(Intent(context, ProfileActivity::class.java))

        }
    }

}
