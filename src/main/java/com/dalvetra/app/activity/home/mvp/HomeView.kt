/*
 * Inflates the home screen into a FrameLayout and serves as the view side of an MVP pair. It
 * exposes button clicks as RxJava observables and turns navigation drawer picks into fragment
 * swaps in the content frame or into other activities. Session, location, emergency-number and
 * notification state are read and written through SharedPreferenceUtils. The drawer methods do
 * nothing until setupNavigationDrawerView has run. Location requests register this view as the
 * listener until removeLocationUpdates ends them, and the notification receiver lives between its
 * register and unregister calls, refreshing the badge from the count storeNotifications saves.
 */
package com.dalvetra.app.activity.home.mvp

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.activity.login.LoginActivity
import com.dalvetra.app.activity.profile.ProfileActivity
import com.dalvetra.app.appUtils.GPSTracker
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.fragment.aboutUs.AboutUsFragment
import com.dalvetra.app.fragment.branches.BranchesFragment
import com.dalvetra.app.fragment.conference.ConferenceFragment
import com.dalvetra.app.fragment.complaint.ComplaintFragment
import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment
import com.dalvetra.app.fragment.locationList.LocationListFragment
import com.dalvetra.app.fragment.map.OfficeMapFragment
import com.dalvetra.app.fragment.rating.RatingFragment
import com.dalvetra.app.fragment.event.EventFragment
import com.dalvetra.app.fragment.mouPartners.MouPartnersFragment
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment
import com.dalvetra.app.fragment.notices.NoticeFragment
import com.dalvetra.app.fragment.notification.mvp.NotificationDto
import com.dalvetra.app.fragment.resource.ResourceFragment
import com.dalvetra.app.widget.navigationDrawer.NavigationDrawer
import com.dalvetra.app.widget.navigationDrawer.NavigationViewItemClickListener

import io.reactivex.Observable

import kotlinx.android.synthetic.main.activity_home.view.*

import timber.log.Timber

class HomeView(private val appCompatActivity: AppCompatActivity, private val sharedPreferenceUtils: SharedPreferenceUtils) : FrameLayout(appCompatActivity), NavigationViewItemClickListener, LocationListener {

    /**
     * Set only by setupNavigationDrawerView; until then openDrawer and closeDrawer do nothing and
     * isDrawerOpen returns false.
     */
    private var mNavigationDrawerFragment: NavigationDrawer? = null
    private var  gps: GPSTracker? = null

    /**
     * Minimum move, in meters, passed as a Float to requestLocationUpdates in getLatLong; smaller
     * moves do not reach onLocationChanged.
     */
    private val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 10 // 10 meters
    /**
     * 1000 ms × 60 × 1 = 60000 ms, the minimum interval between updates that getLatLong asks for.
     */
    private val MIN_TIME_BW_UPDATES = (1000 * 60 * 1).toLong() // 1 minute

    init {
        // Inflating with this view as the root makes the layout's children, such as tvHighlights,
        // ibMenu and drawerLayout, reachable through the synthetic view properties used below.
        inflate(appCompatActivity, R.layout.activity_home, this)
        // Logs only whether a token is stored, never its value.
        Timber.e("FCM TOKEN : ${if (sharedPreferenceUtils.get("Firebase_Token").isNullOrEmpty()) "missing" else "present"}")
    }

    fun setHighlights(highlights: String) {
        tvHighlights.text = highlights
        // A TextView with marquee ellipsizing scrolls only while selected, so setting this lets
        // long highlight text move.
        tvHighlights.isSelected = true
    }

    fun setupNavigationDrawerView() {
        // Requires a NavigationDrawer fragment under fragmentDrawer in the activity layout; any
        // other result makes the cast throw.
        mNavigationDrawerFragment = appCompatActivity.supportFragmentManager.findFragmentById(R.id.fragmentDrawer) as NavigationDrawer
        mNavigationDrawerFragment!!.setup(
                R.id.fragmentDrawer,
                drawerLayout,
                content)
        // Fills the drawer header from the names and email saved at login; after logout these are
        // empty strings.
        mNavigationDrawerFragment!!.setNavigationData(
                sharedPreferenceUtils.get("First_Name"),
                sharedPreferenceUtils.get("Middle_Name"),
                sharedPreferenceUtils.get("Last_Name"),
                sharedPreferenceUtils.get("Email"))
        // Registered last, so drawer taps reach onNavigationViewItemClickListener only once the
        // drawer is set up.
        mNavigationDrawerFragment!!.navigationViewItemClickListener = this
    }

    /**
     * Each read wraps ibMenu in a new click observable that emits on every click while subscribed.
     */
    val menuClickObservable: Observable<Any>
        get() = RxView.clicks(ibMenu)

    fun getHomeClickObservable(): Observable<Any> {
        return RxView.clicks(ibLogo)
    }

    fun openDrawer() {
        if (mNavigationDrawerFragment != null)
            mNavigationDrawerFragment!!.openDrawer()
    }

    fun closeDrawer() {
        if (mNavigationDrawerFragment != null)
            mNavigationDrawerFragment!!.closeDrawer()
    }

    fun isDrawerOpen(): Boolean {
        return mNavigationDrawerFragment != null && mNavigationDrawerFragment!!.isDrawerOpen()
    }

    /**
     * replace removes whatever fragment sits in flContent and adds this one, with no back stack
     * entry; commit schedules the transaction instead of running it at once.
     */
    fun startFragment(fragment: Fragment) {
        val fragmentTransaction = appCompatActivity.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.flContent, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Maps the tapped title to a screen by its index in the NavMenu array, so the array's order
     * decides where each entry leads. While offline, every entry, profile and logout included,
     * shows networkUnavailable instead. Indices 1, 5 and 8 all open AboutUsFragment, each passing
     * its own title; a title matching none of the listed indices does nothing.
     */
    override fun onNavigationViewItemClickListener(title: String) {

        if (checkIfNetworkAvailable()) {
            when {
                // A when without a subject tests branches top to bottom, so if two array entries
                // share a title, the branch written first wins.
                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[0] -> startFragment(DashboardFragment())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[1] -> startFragment(AboutUsFragment().newInstance(appCompatActivity.resources.getStringArray(R.array.NavMenu)[1]))
                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[2] -> startFragment(DalvetraActivitiesFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[3] -> startFragment(MouPartnersFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[4] -> startFragment(BranchesFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[5] -> startFragment(AboutUsFragment().newInstance(appCompatActivity.resources.getStringArray(R.array.NavMenu)[5]))

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[9] -> startFragment(ConferenceFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[10] -> startFragment(ResourceFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[11] -> startFragment(EventFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[12] -> startFragment(NoticeFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[13] -> startFragment(ComplaintFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[14] -> startFragment(LocationListFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[15] -> startFragment(OfficeMapFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[16] -> startFragment(RatingFragment().newInstance())

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[6] -> ProfileActivity.start(appCompatActivity)

                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[7] -> logout()

                // This is the only branch that closes the drawer before swapping the fragment.
                title == appCompatActivity.resources.getStringArray(R.array.NavMenu)[8] -> {
                    if (isDrawerOpen())
                        closeDrawer()
                    startFragment(AboutUsFragment().newInstance(appCompatActivity.resources.getStringArray(R.array.NavMenu)[8]))
                }
            }
        } else
            networkUnavailable()
    }

    /**
     * Clears the session keys: ids and counts go to 0, strings to empty. It then opens login and
     * finishes this activity. Clearing Notification means every id fetched after the next login
     * counts as new. Latitude, Longitude and Office_Contact are kept.
     */
    private fun logout() {
        sharedPreferenceUtils.saveBoolean("Logged_In", false)
        sharedPreferenceUtils.saveInt("Tourist_Id", 0)
        sharedPreferenceUtils.save("First_Name", "")
        sharedPreferenceUtils.save("Middle_Name", "")
        sharedPreferenceUtils.save("Last_Name", "")
        sharedPreferenceUtils.save("Email", "")
        sharedPreferenceUtils.save("Office_Details", "")
        sharedPreferenceUtils.saveInt("Notification_Count", 0)
        sharedPreferenceUtils.save("Notification", "")
        LoginActivity.start(appCompatActivity)
        appCompatActivity.finish()
    }

    /**
     * Returns latitude and longitude as strings, or null. It requests fine location and returns
     * null right away only when both fine and coarse are denied; the grant result comes back to
     * the activity later under request code 1.
     */
    fun getLatLong(): Array<String>? {

        if ((ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(appCompatActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return null
        } else {
            val locationManager = appCompatActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The GPS provider's cached fix, kept as the fallback for the final return.
            var location: Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // getting network status
            val isNetWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // getting GPS status
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // Registers for network updates, then takes the most accurate cached fix over every
            // enabled provider. If there is none, location becomes null and the GPS fix read above
            // is lost.
            if (isNetWorkEnabled) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
                location = getLastKnownLocation(locationManager)
                if (location != null) {
                    return arrayOf(location.latitude.toString(), location.longitude.toString())
                }
            }
            // Runs only when no fix is held yet. Example: network off, GPS on, and a cached GPS
            // fix exists; location is non-null, this branch is skipped, and the final line returns
            // that fix.
            if (isGPSEnabled && location == null) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
                val lastKnownLocation = getLastKnownLocation(locationManager)
                if (lastKnownLocation != null) {
                    return arrayOf(lastKnownLocation.latitude.toString(), lastKnownLocation.longitude.toString())
                }
            }
            // The GPS last-known fix read above, when the network branch did not replace it.
            return location?.let { arrayOf(it.latitude.toString(), it.longitude.toString()) }
        }
    }

    /**
     * Among enabled providers, picks the cached fix with the smallest accuracy radius in meters.
     * Example: gps at 25 and network at 40 gives gps. Returns null when no provider has a cached
     * fix.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(mLocationManager: LocationManager): Location? {
        val providers = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val l = mLocationManager.getLastKnownLocation(provider) ?: continue
            // Strict less-than keeps the earlier provider when two accuracies are equal.
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                Log.e("last known location: %s", l.latitude.toString())
                Log.e("last known location: %s", l.latitude.toString())
                bestLocation = l
            }
        }
        return bestLocation
    }

    /**
     * Asks for GPS updates every 5000 ms or 5 m. Without permission the SecurityException is
     * caught and printed, so nothing is registered.
     */
    fun getLocation() {
        try {
            val manager = appCompatActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5f, this)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the updates that getLatLong and getLocation registered for this view.
     */
    fun removeLocationUpdates() {
        (appCompatActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
    }

    /**
     * Fixes delivered here are only logged and never stored, so a position is kept only through
     * getLatLong's return value and saveCurrentLocation.
     */
    override fun onLocationChanged(location: Location) {
        Log.e("onLocationChanged 1:", location.latitude.toString())
        Log.e("onLocationChanged 2:", location.longitude.toString())
    }

    override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {
        Log.e("onStatusChanged :", s)
    }

    override fun onProviderEnabled(s: String) {
        Log.e("onProviderEnabled :", s)
    }

    override fun onProviderDisabled(s: String) {
        Log.e("onProviderDisabled :", s)
    }

    /**
     * Written under Latitude and Longitude; logout leaves both in place.
     */
    fun saveCurrentLocation(latitude: String, longitude: String){

        sharedPreferenceUtils.save("Latitude", latitude)
        sharedPreferenceUtils.save("Longitude", longitude)
    }

    fun getEmergencyCallObservable(): Observable<Any>{
        return RxView.clicks(emergencyCall)
        }

    fun getNotificationObservable(): Observable<Any>{
        return RxView.clicks(notification)
    }

        fun getWebObservable(): Observable<Any>{
        return RxView.clicks(web)
        }

        fun getFaceObservable(): Observable<Any>{
        return RxView.clicks(facebook)
        }

        fun getYoutubeObservable(): Observable<Any>{
        return RxView.clicks(youtube)
        }

    fun emergencyCall(){
        // The number from api/emergencynum, stored by the presenter; the default until it has come.
        Utils.dial(appCompatActivity, sharedPreferenceUtils.get("Office_Contact").ifEmpty { "+15550100000" })
    }

        fun checkIfNetworkAvailable(): Boolean{
            return Utils.isNetworkAvailable(appCompatActivity)
        }

        fun networkUnavailable(){
            Utils.networkUnavailable(appCompatActivity)
        }

        fun errorToast(msg: String){
            Utils.errorToast(appCompatActivity, msg)
        }

        fun successToast(msg: String){
            Utils.successToast(appCompatActivity, msg)
        }

        /**
         * Counts fetched notifications whose id is not in the stored list. Example: a stored "[3,
         * 5]" loses its brackets and spaces, giving "3,5" and then ["3","5"]; results with ids 3,
         * 5 and 8 give a count of 1. An empty stored string splits to [""], which dropLastWhile
         * empties, so every id counts as new. result and each id must be non-null. The stored id
         * list is only read here, not changed.
         */
        fun storeNotifications(notificationDto: NotificationDto){
            // ids of notifications already seen, stored as a list string
            val  notificationArray = sharedPreferenceUtils.get("Notification").replace("[","").replace("]","").replace(" ","").split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var newCount = 0
            for (i in 0 until notificationDto.result!!.size){
                if (!notificationArray.contains(notificationDto.result!![i].id!!.toString()))
                    newCount++
            }
            sharedPreferenceUtils.saveInt("Notification_Count", newCount)
            showNotification(newCount)
        }

        /**
         * Reads the count from preferences, so the badge matches what storeNotifications or logout
         * last saved; the broadcast receiver calls this form.
         */
        fun showNotification(){
            val count = sharedPreferenceUtils.getInt("Notification_Count")
            if (count != 0){
                tvBadge.visibility = View.VISIBLE
                tvBadge.text = count.toString()
            } else
                tvBadge.visibility = View.GONE
        }

        /**
         * Same badge rule as above, but takes the count directly and skips the preference read.
         */
        fun showNotification(count: Int){
            if (count == 0)
                tvBadge.visibility = View.GONE
            else{
                tvBadge.visibility = View.VISIBLE
                tvBadge.text = count.toString()
            }
        }

        /**
         * Held in a field so the same instance is passed to both registerReceiver and
         * unregisterReceiver.
         */
        private val notificationReceiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.i("SPLASH SCREEN :", "Broadcast receive")
                showNotification()
            }
        }

        /**
         * Each broadcast with the action "notificationIntent" refreshes the badge from the stored
         * count.
         */
        fun registerNotificationReceiver(){
            appCompatActivity.registerReceiver(notificationReceiver, IntentFilter("notificationIntent"))
        }

        /**
         * Android throws IllegalArgumentException when the receiver is not currently registered,
         * so this must follow registerNotificationReceiver.
         */
        fun unregisterNotificationReceiver(){
            appCompatActivity.unregisterReceiver(notificationReceiver)
        }

        /**
         * Replaces the number that emergencyCall dials from then on.
         */
        fun storeEmergencyNumber(number: String){
            sharedPreferenceUtils.save("Office_Contact", number)
        }
}
