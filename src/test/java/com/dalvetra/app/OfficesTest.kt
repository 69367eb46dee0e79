/*
 * Tests the office list and the office map, both reached from Home's drawer. The two offices come
 * from the server's preset data and are listed in order. The search field filters rows by name
 * regardless of case, and each row has a call button and opens DetailActivity. The map places one
 * marker per office and fills a footer for a tapped marker. rows() lays the list out at a fixed
 * size on every poll and returns once the caller's condition holds.
 */
package com.dalvetra.app

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.fragment.map.OfficeMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OfficesTest : AppTest() {


    /** The rows the office list shows, once [done] holds for them. */
    private fun HomeActivity.rows(done: (List<View>) -> Boolean): List<View> {
        var rows = emptyList<View>()
        waitFor("the office rows") {
            // The list may not exist yet while the fragment loads. It then yields zero rows, and
            // the poll continues.
            val list = content()?.view?.findViewById<RecyclerView>(R.id.rvLocation)
            list?.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            rows = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
            done(rows)
        }
        return rows
    }

    private fun View.name() = findViewById<TextView>(R.id.tvAddress).text.toString()

    @Test
    fun officesAreListedFilteredByTheSearchDialledAndOpened() {
        val home = home()
        home.openFromDrawer(14)
        // The list must first show exactly both offices in order before the first row is tapped.
        tapBeforeLayout(home.rows { rows -> rows.map { it.name() } == listOf("Central Office", "Lake Sertu Post") }[0])

        // The lower-case "sertu" must still match "Lake Sertu Post", and only that office.
        home.content()!!.requireView().findViewById<EditText>(R.id.etSearch).setText("sertu")
        val sertu = home.rows { rows -> rows.map { it.name() } == listOf("Lake Sertu Post") }.single()
        sertu.findViewById<View>(R.id.btnCall).performClick()
        val dial = nextStarted(home)!!
        // The dial intent carries the office number as stored, spaces included.
        assertEquals(Intent.ACTION_DIAL to "tel:+10 555 0200", dial.action to dial.dataString)

        sertu.performClick()
        val intent = nextStarted(home)
        assertEquals(DetailActivity::class.java.name, intent?.component?.className)
        val shown = start(DetailActivity::class.java, intent).texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Lake Sertu Post", "Pier Road 12, Sertu", "sertu@office.example")))
    }

    @Test
    fun theMapMarksEveryOfficeAndATappedMarkerFillsTheFooter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A granted permission and a saved position are set up before the map screen opens. The
        // saved longitude is not at either office.
        preferences.save("Latitude", "45.85")
        preferences.save("Longitude", "9.15")
        val home = home()
        home.openFromDrawer(15)
        waitFor("the map screen") { home.content() is OfficeMapFragment }
        val map = (home.content() as OfficeMapFragment).mapView
        // Exactly two markers, one per office. markers[1] is the second office, at 45.9021,
        // 9.2317.
        waitFor("the markers") { map.googleMap?.markers?.size == 2 }

        val sertu = map.googleMap!!.markers[1]
        assertEquals(45.9021 to 9.2317, sertu.position.latitude to sertu.position.longitude)
        map.googleMap!!.clickMarker(sertu)
        // Tapping that marker must fill the footer with the office's name, address and phone.
        val footer = listOf(R.id.tvOfficeName, R.id.tvOfficeAddress, R.id.tvOfficeContact).map { map.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Lake Sertu Post", "Pier Road 12, Sertu", "+10 555 0200"), footer)
    }
}
