/*
 * Tests the events list, R.array.NavMenu index 11. One test opens an event's DetailActivity and
 * checks its title and its content shown without HTML. The other marks an event through the row's
 * dialog and checks the mark_as_safe record that the server stored.
 */
package com.dalvetra.app

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.dalvetra.app.activity.detail.DetailActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class EventTest : AppTest() {

    /**
     * The details may be null. server.add returns the stored object, including the id the server
     * gives it.
     */
    private fun event(title: String, details: String?) = server.add("events", JsonObject().apply {
        addProperty("event_title", title)
        addProperty("event_details", details)
        addProperty("event_location", "Orvena")
        addProperty("event_active", "yes")
    })



    @Test
    fun eventsListAndARowOpensTheEvent() {
        event("Rockfall on the pass road", "<p>The pass road is closed.</p>")
        event("Storm over the bay", "<p>Stay away from the <b>piers</b>.</p>")
        event("Fog in the valley", null)  // no details yet
        val home = home()
        home.openFromDrawer(11)

        // Only waits until the list is filled. A row whose details are null still has to appear.
        home.row(R.id.rvEvents, "Fog in the valley")

        // A tap made before the list lays out again must not keep the next row's tap from opening
        // its event.
        tapBeforeLayout(home.row(R.id.rvEvents, "Rockfall on the pass road"))
        home.row(R.id.rvEvents, "Storm over the bay").performClick()
        val shown = opened(home, DetailActivity::class.java).texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Event Detail", "Storm over the bay")))
        assertTrue(shown.toString(), shown.any { it.trim() == "Stay away from the piers." })
    }

    @Test
    fun markingAnEventSendsTheCommentAndStatus() {
        event("Rockfall on the pass road", "<p>The pass road is closed.</p>")
        val id = event("Storm over the bay", "<p>Stay away from the piers.</p>")["id"].asString
        val home = home()
        home.openFromDrawer(11)

        // The mark button inside the row, not the row itself, opens the dialog read on the next
        // line.
        home.row(R.id.rvEvents, "Storm over the bay").findViewById<View>(R.id.btnMark).performClick()
        val dialog = dialog()!!
        dialog.findViewById<EditText>(R.id.etComment).setText("Sprained ankle, at the harbour clinic")
        dialog.findViewById<RadioButton>(R.id.rbInjured).isChecked = true
        dialog.findViewById<View>(R.id.btnSend).performClick()
        waitFor("the status to be sent") { ShadowToast.getTextOfLatestToast() == "Status updated successfully" }

        assertFalse(dialog.isShowing)
        // single() fails unless exactly one mark was stored.
        val mark = server.data()["mark_as_safe"].asJsonArray.single().asJsonObject
        // The tourist id is "1" because home() saves Tourist_Id 1. "Injured" comes from the
        // checked rbInjured button.
        assertEquals(listOf(id, "1", "Sprained ankle, at the harbour clinic", "Injured"),
                listOf("event_id", "tourist_id", "comment", "mark_as_saves_status").map { mark[it].asString })
    }
}
