/*
 * Checks Home's notices screen. Rows show notice titles in server order, and a tapped row opens
 * DetailActivity with the title and the HTML details as plain text. A notices answer whose title
 * is not text ends in an error dialog. Robolectric lays out nothing by itself, so rows() measures
 * and lays out the list at a fixed 1080 by 1920 before reading its children.
 */
package com.dalvetra.app

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.activity.home.HomeActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NoticesTest : AppTest() {

    /**
     * Every notice gets the same date, so only title and details tell them apart.
     */
    private fun notice(title: String, details: String) = server.add("notices", JsonObject().apply {
        addProperty("notice_title", title); addProperty("notice_details", details); addProperty("notice_date", "2024-05-02")
    })

    /** The rows of Home's notices list, laid out (Robolectric lays out no frames by itself). */
    private fun HomeActivity.rows(): List<View> {
        // Returns an empty list while the fragment or its list does not exist yet, so callers can
        // poll it inside waitFor.
        val list = content()?.view?.findViewById<RecyclerView>(R.id.rvNotice) ?: return emptyList()
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun noticesAreListedAndARowOpensTheNotice() {
        // Gson's add replaces the existing notices array with an empty one. Only the two notices
        // below are then listed, which the wait for exactly two rows needs.
        server.data().add("notices", JsonArray())
        notice("Harbour ferry runs late tonight", "<p>The last ferry leaves at 23:30.</p>")
        notice("Museum closed on Monday", "<p>The <b>city museum</b> reopens on Tuesday.</p>")
        val home = home()
        home.openFromDrawer(12)

        var rows = emptyList<View>()
        waitFor("the notices") { rows = home.rows(); rows.size == 2 }
        assertEquals(listOf("Harbour ferry runs late tonight", "Museum closed on Monday"), rows.map { texts(it).first() })
        tapBeforeLayout(rows[0])
        // The list is laid out again and its children re-read after the first tap, so the second
        // click lands on a view currently in the list.
        rows = home.rows()
        rows[1].performClick()

        val intent = nextStarted(home)!!
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // The details are trimmed and must appear without tags: "<b>city museum</b>" shows as
        // "city museum".
        val shown = start(DetailActivity::class.java, intent).texts().map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Museum closed on Monday", "The city museum reopens on Tuesday.")))
    }

    @Test
    fun aNoticesAnswerThatCannotBeReadShowsAnError() {
        // A JSON object where a string is expected makes the answer unreadable. The screen must
        // then show the dialog titled Error.
        server.add("notices", JsonObject().apply { add("notice_title", JsonObject()) })  // not a text
        val home = home()
        home.openFromDrawer(12)
        waitFor("the error dialog") { dialog()?.findViewById<TextView>(R.id.tvMsg) != null }
        assertEquals("Error", dialog()!!.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
