/*
 * Exercises HomeActivity's shell around its content fragments: the drawer header and highlights
 * marquee, opening and closing the drawer, drawer and dashboard navigation with back, the
 * double-back exit, the quick buttons that hand intents to other apps, and the location fix saved
 * on start. Robolectric runs everything on a paused main looper. Each UI step is therefore
 * followed by idle() or settleDrawer() before asserting. Outgoing intents are read back through
 * handedOut rather than launched.
 */
package com.dalvetra.app

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.fragment.branches.BranchesFragment
import com.dalvetra.app.fragment.conference.ConferenceFragment
import com.dalvetra.app.fragment.dalvetraActivities.DalvetraActivitiesFragment
import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment
import com.dalvetra.app.fragment.event.EventFragment
import com.dalvetra.app.fragment.mouPartners.MouPartnersFragment
import com.dalvetra.app.fragment.notices.NoticeFragment
import com.dalvetra.app.fragment.resource.ResourceFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HomeTest : AppTest() {

    /**
     * Runs every task queued on the paused main looper, so fragment transactions and callbacks
     * posted by the previous step have finished before the next assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Robolectric draws no frames, so the drawer's slide is moved on by hand: time passes, then a frame. */
    private fun HomeActivity.settleDrawer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The trailing idle runs whatever the scroll step posted, such as drawer listeners, before
        // isDrawerOpen is checked.
        findViewById<DrawerLayout>(R.id.drawerLayout).computeScroll(); idle()
    }

    /** The intent [home] handed to another app, as action and data. */
    private fun handedOut(home: HomeActivity) = nextStarted(home)!!.let { it.action to it.dataString }

    @Test
    fun drawerOpensItsScreensHighlightsShowAndBackReturnsThenAsksTwice() {
        server.add("highlights", JsonObject().apply { addProperty("title", "Ferry strike on Monday") })
        server.add("highlights", JsonObject().apply { addProperty("title", "Museum free this weekend") })
        // Saved before home() so the drawer header can read them on creation. The header is
        // expected to join first and last name with a single space.
        preferences.save("First_Name", "Ilka"); preferences.save("Last_Name", "Brenn"); preferences.save("Email", "ilka@mail.example")
        val home = home()
        assertEquals("Ilka Brenn", home.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("ilka@mail.example", home.findViewById<TextView>(R.id.tvUserEmail).text.toString())
        // the marquee shows the newest highlight's title
        waitFor("the highlights") { home.findViewById<TextView>(R.id.tvHighlights).text == "Museum free this weekend" }

        home.findViewById<View>(R.id.ibMenu).performClick(); home.settleDrawer()
        assertTrue(home.homePresenter.isDrawerOpen())
        // With the drawer open, the first back press only closes the drawer; Home stays on screen.
        home.onBackPressed(); home.settleDrawer()
        assertFalse(home.homePresenter.isDrawerOpen())

        home.openFromDrawer(3); idle()
        assertTrue(home.content() is MouPartnersFragment)
        // From a drawer screen, one back returns to the dashboard. On the dashboard, the first
        // back only shows the toast and leaves the activity running; the second back finishes it.
        home.onBackPressed(); idle()
        assertTrue(home.content() is DashboardFragment)
        home.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun dashboardCardsOpenTheirScreensAndOfflineConferencesTextsTheOffice() {
        val home = home()
        // Each dashboard card is paired with the fragment class it must show. assertEquals
        // compares exact classes, so a subclass would fail.
        val cards = listOf(R.id.conference to ConferenceFragment::class.java, R.id.mResources to ResourceFragment::class.java,
                R.id.events to EventFragment::class.java, R.id.notices to NoticeFragment::class.java,
                R.id.activities to DalvetraActivitiesFragment::class.java, R.id.branches to BranchesFragment::class.java)
        for ((card, screen) in cards) {
            home.content()!!.requireView().findViewById<View>(card).performClick(); idle()
            assertEquals(screen, home.content()!!.javaClass)
            home.onBackPressed(); idle()  // back to the dashboard
        }

        preferences.save("Office_Sms", "+105550101")
        // With the SMS number saved and no active network, the conference card no longer opens a
        // screen. It hands an SMS intent for the saved Office_Sms number to another app, and Home
        // stays on the dashboard.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        home.content()!!.requireView().findViewById<View>(R.id.conference).performClick(); idle()
        assertEquals(Intent.ACTION_SENDTO to "smsto:+105550101", handedOut(home))
        assertTrue(home.content() is DashboardFragment)
    }

    @Test
    fun quickButtonsDialTheEmergencyNumberAndOpenTheSites() {
        // The emergency number is put in the server's data. The wait on Office_Contact shows that
        // Home stores it in preferences after loading, and the call button is only pressed once
        // that has happened.
        server.data().addProperty("emergency_number", "1122")
        val home = home()
        waitFor("the emergency number") { preferences["Office_Contact"] == "1122" }
        home.findViewById<View>(R.id.emergencyCall).performClick()
        // ACTION_DIAL only fills in the dialer, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL to "tel:1122", handedOut(home))

        for ((button, url) in listOf(R.id.web to "https://www.association.example",
                R.id.facebook to "https://www.facebook.com/exampleassociation",
                R.id.youtube to "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber")) {
            // Each iteration checks the intent that followed its own click, so each button must
            // hand out exactly its own site address as an ACTION_VIEW.
            home.findViewById<View>(button).performClick()
            assertEquals(Intent.ACTION_VIEW to url, handedOut(home))
        }
    }

    @Test
    fun theGpsFixIsSavedWithTheNetworkProviderOffAndLocationUpdatesEndWithHome() {
        // Fine location is granted, and only the GPS provider is enabled with a last known fix.
        // Home must save that fix on start as the strings "45.85" and "9.39".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.85; longitude = 9.39 })
        home()
        assertEquals("45.85" to "9.39", preferences["Latitude"] to preferences["Longitude"])

        // With the network provider enabled, a second Home (setup runs create through resume)
        // registers for location updates. Destroying it must remove every listener, so none
        // outlives the activity.
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(manager.locationUpdateListeners.isNotEmpty())
        again.destroy()
        assertTrue(manager.locationUpdateListeners.isEmpty())
    }
}
