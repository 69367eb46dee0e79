package com.dalvetra.app

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.activity.home.HomeActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class EventTest : AppTest() {

    private fun event(title: String, details: String) = server.add("events", JsonObject().apply {
        addProperty("event_title", title)
        addProperty("event_details", details)
        addProperty("event_location", "Orvena")
        addProperty("event_active", "yes")
    })

    /** The row of Home's list [listId] showing [text], once the answer has filled the list. */
    private fun HomeActivity.row(listId: Int, text: String): View {
        var row: View? = null
        waitFor("a row with \"$text\"") {
            val list = content()?.view?.findViewById<RecyclerView>(listId)
            list?.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    /** The activity [from] started, which must be [activity], started in its turn. */
    private fun <T : Activity> opened(from: Activity, activity: Class<T>): T {
        val intent = nextStarted(from)
        assertEquals(activity.name, intent?.component?.className)
        return start(activity, intent)
    }

    @Test
    fun eventsListAndARowOpensTheEvent() {
        event("Rockfall on the pass road", "<p>The pass road is closed.</p>")
        event("Storm over the bay", "<p>Stay away from the <b>piers</b>.</p>")
        val home = home()
        home.homeView.onNavigationViewItemClickListener("Events")

        home.row(R.id.rvEvents, "Rockfall on the pass road")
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
        home.homeView.onNavigationViewItemClickListener("Events")

        home.row(R.id.rvEvents, "Storm over the bay").findViewById<View>(R.id.btnMark).performClick()
        val dialog = dialog()!!
        dialog.findViewById<EditText>(R.id.etComment).setText("Sprained ankle, at the harbour clinic")
        dialog.findViewById<RadioButton>(R.id.rbInjured).isChecked = true
        dialog.findViewById<View>(R.id.btnSend).performClick()
        waitFor("the status to be sent") { ShadowToast.getTextOfLatestToast() == "Status updated successfully" }

        assertFalse(dialog.isShowing)
        val mark = server.data()["mark_as_safe"].asJsonArray.single().asJsonObject
        assertEquals(listOf(id, "1", "Sprained ankle, at the harbour clinic", "Injured"),
                listOf("event_id", "tourist_id", "comment", "mark_as_saves_status").map { mark[it].asString })
    }
}
