/*
 * Tests the conference list, R.array.NavMenu index 9. A conference opens DetailActivity, which
 * lists the conference's titles. Each title then opens ConferenceDetailActivity with that title's
 * content. Details are linked to their conference through the conference_id of the item added
 * first.
 */
package com.dalvetra.app

import com.dalvetra.app.activity.conferenceDetail.ConferenceDetailActivity
import com.dalvetra.app.activity.detail.DetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class ConferenceTest : AppTest() {




    @Test
    fun aConferenceShowsItsTitlesAndATitleOpensItsContent() {
        // server.add returns the stored item with its new id, and the detail rows below point to
        // that id.
        val id = server.add("conferences", item("title" to "Lake Safety Days", "content" to "<p>Talks by the lake wardens.</p>",
                "conference_banner" to null, "status" to "active"))["id"].asInt
        server.add("conference_details", item("conference_id" to id, "title" to "Speakers", "content" to "<p>The lake wardens.</p>"))
        server.add("conference_details", item("conference_id" to id, "title" to "Getting there", "content" to "<p>Take the <b>blue</b> ferry.</p>"))
        server.add("conferences", item("title" to "Harbour Week", "content" to null, "status" to "active"))  // no content yet
        val home = home()
        home.openFromDrawer(9)

        // The tap comes after notifyDataSetChanged, before the row has a position again. The test
        // only goes on if that tap does not throw.
        tapBeforeLayout(row({ home.content()?.view }, R.id.rvConference, "Harbour Week"))
        row({ home.content()?.view }, R.id.rvConference, "Lake Safety Days").performClick()
        val detail = opened(home, DetailActivity::class.java)
        tapBeforeLayout(row({ detail.window.decorView }, R.id.rvTitles, "Speakers"))
        row({ detail.window.decorView }, R.id.rvTitles, "Getting there").performClick()
        // The intent for "Getting there" is kept before "Speakers" is tapped, so the later tap
        // cannot change what it carries.
        val gettingThere = nextStarted(detail)
        row({ detail.window.decorView }, R.id.rvTitles, "Speakers").performClick()
        // the screen that the system makes again from its Intent shows its own title, not the one opened last
        val inner = start(ConferenceDetailActivity::class.java, gettingThere)
        // The content is HTML, so the bold tag is dropped from the shown text.
        waitFor("the title's content") { inner.texts().any { it.trim() == "Take the blue ferry." } }
        assertTrue(inner.texts().toString(), "Getting there" in inner.texts())
    }
}
