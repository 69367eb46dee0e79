/*
 * Shows a map of offices: the layout is inflated on construction, initMapFragment asks the map
 * fragment for its GoogleMap, and onMapReady stores the map and hands any office list received so
 * far to showMarkerOnMap. That method keeps the list and, once the map exists and location
 * permission is granted, sets up the map, centres it on the saved position and adds one marker per
 * office. Each marker's list position is kept in markerIndexes, so a marker click can fill the
 * footer text views. The dialog and toast methods pass straight through to the injected helpers,
 * and detach removes the map fragment.
 */
package com.dalvetra.app.fragment.map.mvp

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.locationList.mvp.LocationList

import io.reactivex.Observable

/**
 * This view is built only from code with its injected dependencies, so Lint's warning about the
 * missing standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class MapView(
        private val appCompatActivity: AppCompatActivity,
        private val progressDialog: ProgressDialog,
        private val responseInfoDialog: ResponseInfoDialog,
        private val sharedPreferenceUtils: SharedPreferenceUtils
) : FrameLayout(appCompatActivity), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady runs, and showMarkerOnMap returns early while it is null.
     */
    var googleMap: GoogleMap? = null
    private var locationList: List<LocationList>? = null
    /**
     * Maps each added marker to the position of its office in locationList, which is how
     * onMarkerClick finds the office.
     */
    private val markerIndexes = HashMap<Marker, Int>()

    init {
        inflate(appCompatActivity, R.layout.fragment_map, this)
    }
    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag","Nearby Locations")
    }


    fun initMapFragment() {
        // The as-cast fails if the activity's fragment manager has no fragment with this id.
        mapFragment = appCompatActivity.supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment

        mapFragment!!.getMapAsync(this)
    }

    /**
     * showMarkerOnMap draws only once this callback has fired; offices given before it are kept.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap

        // Registered before any marker is added, so every marker added later reports clicks here.
        this.googleMap!!.setOnMarkerClickListener(this)
        // Offices that arrived before the map was ready are drawn now.
        locationList?.let { showMarkerOnMap(ArrayList(it)) }
    }

    fun showMarkerOnMap(locationList: ArrayList<LocationList>?) {
        // Stored before the early return so onMapReady can draw it later.
        this.locationList = locationList
        if (googleMap == null) return

        // A permission request is made only when neither fine nor coarse location is granted, and
        // then nothing is drawn.
        if (ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(appCompatActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                    appCompatActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
            )

            return
        } else {

            this.googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            this.googleMap!!.isMyLocationEnabled = true
            this.googleMap!!.isTrafficEnabled = true
            this.googleMap!!.isIndoorEnabled = true
            this.googleMap!!.isBuildingsEnabled = true

            this.googleMap!!.uiSettings.isRotateGesturesEnabled = false
            this.googleMap!!.uiSettings.isZoomControlsEnabled = true

            val currentLat = sharedPreferenceUtils.get("Latitude").toDouble()
            val currentLng = sharedPreferenceUtils.get("Longitude").toDouble()
            // Zoom 12 is a city-level view around the saved position.
            val zoomLevel = 12.0f

            val nearestLocation = CameraUpdateFactory.newLatLngZoom(
                    LatLng(currentLat, currentLng),
                    zoomLevel)

            this.googleMap!!.moveCamera(nearestLocation)
            // moveCamera jumps straight to the target, and animateCamera then moves to the same
            // place.
            this.googleMap!!.animateCamera(nearestLocation)

            for (i in locationList!!.indices) {
                val marker = this.googleMap!!.addMarker(
                        MarkerOptions()
                                .position(LatLng(locationList[i].officeLat!!.toDouble(), locationList[i].officeLong!!.toDouble()))
                                .title(locationList[i].officeAddress)
                )

                // For example, the third office in the list gets index 2.
                markerIndexes[marker!!] = i
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Throws if the clicked marker was not added by showMarkerOnMap, since only those markers
        // are keys in markerIndexes.
        val i = markerIndexes[marker]!!

        val officeName = locationList!![i].officeName!!
        val officeAddress = locationList!![i].officeAddress!!
        val officeNumber = locationList!![i].officeContactNumber!!

        showFooterData(officeName, officeAddress, officeNumber)

        // Returning false keeps the map's default click behaviour of centring on the marker and
        // opening its info window.
        return false
    }

    private fun showFooterData(officeName: String, location: String, number: String) {
        findViewById<TextView>(R.id.tvOfficeName).text = officeName
        findViewById<TextView>(R.id.tvOfficeAddress).text = location
        findViewById<TextView>(R.id.tvOfficeContact).text = number
    }

    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any> {
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

    fun detach() {
        with(appCompatActivity.supportFragmentManager.beginTransaction()) {
            // The fragment from initMapFragment is required here, and commit only schedules the
            // removal.
            this.remove(mapFragment!!)
            this.commit()
        }
    }
}
