/*
 * Checks three list screens in Home that are fed from the server: activities, MOU partners and
 * branches. Each test adds its own records, opens the screen from the drawer and finds rows by
 * their text. For activities and branches, it follows a tapped row into DetailActivity and reads
 * the texts shown there. The partners test also binds a row to another item, checking that the
 * logo's visibility is set again on every bind rather than left over.
 */
package com.dalvetra.app

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.detail.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListsTest : AppTest() {




    @Test
    fun activitiesListTheirEntriesAndARowOpensItsDetail() {
        server.add("activities", item("tourist_id" to 1, "title" to "2024-05-01", "content" to "Mode of transport: Ferry", "status" to "active"))
        server.add("activities", item("tourist_id" to 1, "title" to "2024-06-11", "content" to "Purpose of visit: <b>Diving</b>", "status" to "active"))
        val home = home()
        home.openFromDrawer(2)

        // Looking up the first row only checks that it is listed; the click goes to the second
        // row.
        home.row(R.id.rvDalvetraActivities, "2024-05-01")
        home.row(R.id.rvDalvetraActivities, "2024-06-11").performClick()
        val shown = opened(home, DetailActivity::class.java).texts()
        // Activity content may hold HTML, and the detail must show it as plain text:
        // "<b>Diving</b>" must appear as "Diving".
        assertTrue(shown.toString(), shown.containsAll(listOf("DALVETRA Activity Detail", "2024-06-11", "Purpose of visit: Diving")))
    }

    @Test
    fun mouPartnersListTheirNamesWithLogos() {
        server.add("mou_partners", item("name" to "Lakeside Rescue Club", "logo" to "partner-lake.png", "website_url" to "https://lake.example"))
        // A null logo must hide the image view, while a partner with a logo shows it.
        server.add("mou_partners", item("name" to "Summit Porters Union", "logo" to null, "website_url" to "https://summit.example"))
        val home = home()
        home.openFromDrawer(3)

        val logo = { name: String -> home.row(R.id.rvEvents, name).findViewById<ImageView>(R.id.imageView).visibility }
        assertEquals(View.VISIBLE, logo("Lakeside Rescue Club"))
        assertEquals(View.GONE, logo("Summit Porters Union"))
        // a row that showed a logo, used again for a partner without one
        val lake = home.row(R.id.rvEvents, "Lakeside Rescue Club")
        val list = lake.parent as RecyclerView
        val summit = list.getChildViewHolder(home.row(R.id.rvEvents, "Summit Porters Union")).adapterPosition
        // The unchecked cast lets the test call bindViewHolder with a plain ViewHolder. The
        // Lakeside row's holder is bound to Summit's position, just as a recycled row would be.
        @Suppress("UNCHECKED_CAST") (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(list.getChildViewHolder(lake), summit)
        assertEquals(View.GONE, lake.findViewById<ImageView>(R.id.imageView).visibility)
    }

    @Test
    fun branchesListAndARowOpensTheBranch() {
        server.add("branches", item("office_name" to "Lakeshore Branch", "about_office" to "<p>By the pier.</p>", "office_logo" to null))
        server.add("branches", item("office_name" to "Summit Branch", "about_office" to "<p>At the cable car station.</p>", "office_logo" to null))
        val home = home()
        home.openFromDrawer(4)

        tapBeforeLayout(home.row(R.id.rvEvents, "Lakeshore Branch"))
        home.row(R.id.rvEvents, "Summit Branch").performClick()
        val shown = opened(home, DetailActivity::class.java).texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Branch Detail", "Summit Branch")))
        // The about text arrives wrapped in a paragraph tag. It is compared after trimming, so it
        // must show without tags.
        assertTrue(shown.toString(), shown.any { it.trim() == "At the cable car station." })
    }
}
