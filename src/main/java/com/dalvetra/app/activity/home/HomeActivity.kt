/*
 * Hosts the home screen: on creation it builds a Dagger component, injects the presenter and view,
 * shows that view and tells the presenter whether a notification launched it. Back presses close
 * an open drawer first; otherwise a stored current-fragment name decides between returning to the
 * dashboard and exiting on a second press within two seconds. OK results go to the complaint
 * fragment in the content frame, and on destroy the presenter unregisters its receiver before its
 * own teardown.
 */
package com.dalvetra.app.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.dalvetra.app.R
import com.dalvetra.app.activity.home.di.DaggerHomeComponent
import com.dalvetra.app.activity.home.di.HomeModule
import com.dalvetra.app.activity.home.mvp.HomePresenter
import com.dalvetra.app.activity.home.mvp.HomeView
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.fragment.complaint.ComplaintFragment

import javax.inject.Inject

import timber.log.Timber

class HomeActivity : AppCompatActivity() {

    @Inject
    lateinit var homePresenter: HomePresenter
    @Inject
    lateinit var homeView: HomeView

    private var doubleBackToExitPressedOnce: Boolean = false

    private var fromNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContentView, because reading the lateinit homeView earlier
        // throws.
        DaggerHomeComponent.builder().appComponent(MyApplication().get(this).appComponent())
                .homeModule(HomeModule(this)).build().inject(this)
        setContentView(homeView)

        val bundle = intent.extras
        bundle?.let {
            // With no extras or no such key, the flag stays false.
            fromNotification = it.getBoolean("notification")
        }
        Timber.e("From notification : $fromNotification")
        homePresenter.onCreate(fromNotification)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancelled results stop here; an OK result reaches only a ComplaintFragment currently shown
     * in flContent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED)
            return

        if (resultCode == Activity.RESULT_OK) {
            val frg = supportFragmentManager.findFragmentById(R.id.flContent)
            if (frg is ComplaintFragment)
                frg.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (homePresenter.isDrawerOpen())
            homePresenter.closeDrawer()
        else {
            // An empty name or "Nearby Locations" sends the user to the dashboard instead of
            // starting the exit sequence.
            if (SharedPreferenceUtils(applicationContext).get("Current_Frag") != "" &&
                    SharedPreferenceUtils(applicationContext).get("Current_Frag") != "Nearby Locations")
                if (doubleBackToExitPressedOnce)
                    super.onBackPressed()
                else {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                    // Resets the flag after 2000 ms, so a second press slower than that shows the
                    // toast again instead of exiting.
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            else
                homePresenter.startDashboard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        homePresenter.unregisterReceiver()
        homePresenter.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
    }

}
