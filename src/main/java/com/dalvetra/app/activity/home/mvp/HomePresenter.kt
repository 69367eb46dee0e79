/*
 * Drives the home screen: onCreate wires view click streams to drawer, navigation, emergency-call
 * and external-page actions, picks the first fragment, records location and starts three requests
 * through HomeModel. Each request runs on the io scheduler, delivers its result on the main thread
 * and is kept in one CompositeDisposable that onDestroy clears. The click subscriptions are not
 * kept in it. unregisterReceiver pairs with the receiver registration made in onCreate.
 */
package com.dalvetra.app.activity.home.mvp

import android.annotation.SuppressLint
import android.util.Log

import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment
import com.dalvetra.app.fragment.notification.NotificationFragment
import com.dalvetra.app.fragment.notification.mvp.NotificationDto

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class HomePresenter(private val homeView: HomeView, private val homeModel: HomeModel) {
    /**
     * Holds only the three request subscriptions, so clearing it leaves the click subscriptions
     * alive.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * When fromNotification is true the notification list opens first, otherwise the dashboard
     * does. The drawer view is set up before the menu click is subscribed to open it.
     */
    fun onCreate(fromNotification:Boolean) {
        homeView.setupNavigationDrawerView()
        openNavigationDrawer()

        if (fromNotification)
            homeView.startFragment(NotificationFragment())
        else
            homeView.startFragment(DashboardFragment())


        showNotification()
        showWeb()
        showFacebook()
        showYoutube()
        callEmergencyNumber()
        homeLogoObservable()
        getHighlights()
        currentLocation()
        // Released through unregisterReceiver.
        homeView.registerNotificationReceiver()
        getNotifications()
        getEmergencyNumber()
    }

    private fun openNavigationDrawer() {
        homeView.menuClickObservable.subscribe {
            homeView.openDrawer()
        }
    }

    private fun homeLogoObservable() {
        homeView.getHomeClickObservable().subscribe {
            startDashboard()
        }
    }


    private fun currentLocation() {
        try {
            if (!homeView.getLatLong().isNullOrEmpty()) {
                // getLatLong is read three times, and element 0 is passed first and element 1
                // second. A null or empty result shows an error toast. Any exception, such as a
                // one-element list failing at index 1, is logged and also shows a toast.
                homeView.saveCurrentLocation(homeView.getLatLong()!![0].toString(), homeView.getLatLong()!![1].toString())
            } else {
                homeView.errorToast("Cannot track location.")
            }
        } catch (e: Exception) {
            Log.e("Location :", "Cannot track location ${e.message}")
            homeView.errorToast("Cannot track location. Exception")
        }
    }

    fun isDrawerOpen(): Boolean {
        return homeView.isDrawerOpen()
    }

    fun closeDrawer() {
        homeView.closeDrawer()
    }


    private fun callEmergencyNumber() {
        homeView.getEmergencyCallObservable().subscribe {
            homeView.emergencyCall()
        }
    }

    private fun showNotification()
    {
        homeView.getNotificationObservable().subscribe {
            // Network availability is checked on each click, not once at startup.
            if (homeView.checkIfNetworkAvailable())
                homeView.startFragment(NotificationFragment().newInstance())
            else
            {
                homeView.networkUnavailable()
            }
        }
    }


    private fun showWeb() {
        homeView.getWebObservable().subscribe {
            homeModel.startPage("https://www.association.example")
        }
    }

    private fun showFacebook() {
        homeView.getFaceObservable().subscribe {
            homeModel.startPage("https://www.facebook.com/exampleassociation")
        }
    }

    private fun showYoutube() {
        homeView.getYoutubeObservable().subscribe {
            homeModel.startPage("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber")
        }
    }

    fun startDashboard() {
        homeView.startFragment(DashboardFragment())
    }


    private fun getHighlights() {
        // subscribeOn moves the request to the io scheduler wherever it sits in the chain.
        // observeOn runs the callbacks on the main thread so they can touch the view.
        val observable = homeModel.getHighlights()

            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        mCompositeDisposable.add(observable.subscribe(this::onHighlightRequestSuccess, this::onHighlightRequestError))
    }

    // Shows the title of the last highlight
    private fun onHighlightRequestSuccess(highlightsDto: HighlightsDto) {
        highlightsDto.result?.let{
            // With three highlights, the title at index 2 is shown. A null title becomes an empty
            // string, and a null array changes nothing.
            homeView.setHighlights(it[it.size-1].title?:"")
        }
    }

    private fun onHighlightRequestError(throwable: Throwable) {
    }


    private fun getNotifications() {
        val observable = homeModel.getNotifications()

            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        mCompositeDisposable.add(observable.subscribe(this::onRequestSuccess, this::onRequestError))
    }

    private fun onRequestSuccess(notificationDto: NotificationDto) {
        // The whole DTO goes to the view only when its result field is non-null.
        if (notificationDto.result != null)
        {
            homeView.storeNotifications(notificationDto)
        }
    }


    private fun onRequestError(throwable: Throwable) {
    }


    fun setNotificationCount()
    {
        homeView.showNotification()
    }

    private fun getEmergencyNumber() {
        val observable = homeModel.getEmergencyNumber()

            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        mCompositeDisposable.add(observable.subscribe(this::onNumberRequestSuccess, this::onNumberRequestError))
    }

    private fun onNumberRequestSuccess(emergencyNumDto: EmergencyNumDto) {
        // A null result leaves any stored number untouched.
        emergencyNumDto.result?.let {
            homeView.storeEmergencyNumber(it)
            Log.e("EMERGENCY SUCCESS :", it)
        }
    }


    private fun onNumberRequestError(throwable: Throwable) {
        Log.e("EMERGENCY ERROR :", throwable.message.toString())
    }

    fun unregisterReceiver()
    {
        homeView.unregisterNotificationReceiver()
    }

    fun onDestroy() {
        // clear disposes pending requests so no callback reaches a destroyed view, and the
        // container stays usable for later additions.
        mCompositeDisposable.clear()
        homeView.removeLocationUpdates()
    }


}
