package com.dalvetra.app

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.conferenceDetail.ConferenceDetailActivity
import com.dalvetra.app.activity.detail.DetailActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConferenceTest : AppTest() {

    private fun item(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v as String?) }
    }

    /** The row of the list [listId] under [root] showing [text], once the answer has filled the list. */
    private fun row(root: () -> View?, listId: Int, text: String): View {
        var row: View? = null
        waitFor("a row with \"$text\"") {
            val list = root()?.findViewById<RecyclerView>(listId)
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
    fun aConferenceShowsItsTitlesAndATitleOpensItsContent() {
        val id = server.add("conferences", item("title" to "Lake Safety Days", "content" to "<p>Talks by the lake wardens.</p>",
                "conference_banner" to null, "status" to "active"))["id"].asInt
        server.add("conference_details", item("conference_id" to id, "title" to "Speakers", "content" to "<p>The lake wardens.</p>"))
        server.add("conference_details", item("conference_id" to id, "title" to "Getting there", "content" to "<p>Take the <b>blue</b> ferry.</p>"))
        val home = home()
        home.homeView.onNavigationViewItemClickListener("Conferences")

        row({ home.content()?.view }, R.id.rvConference, "Lake Safety Days").performClick()
        val detail = opened(home, DetailActivity::class.java)
        row({ detail.window.decorView }, R.id.rvTitles, "Speakers")
        row({ detail.window.decorView }, R.id.rvTitles, "Getting there").performClick()
        val inner = opened(detail, ConferenceDetailActivity::class.java)
        waitFor("the title's content") { inner.texts().any { it.trim() == "Take the blue ferry." } }
        assertTrue(inner.texts().toString(), "Getting there" in inner.texts())
    }
}
