/*
 * Tests the About Us, Contact and About Developer screens that open in HomeActivity's content
 * area. Each test puts values into the StubServer data or taps a drawer entry, then reads the
 * texts of the shown fragment or checks the intents its links start. The first test goes through
 * LoginActivity before Home opens. The other tests enter Home directly through home() as the
 * logged-in user with id 1.
 */
package com.dalvetra.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AboutUsTest : AppTest() {


    /** Each view's click hands [home]'s intent (action, data) to another app. */
    private fun assertOpens(home: HomeActivity, vararg clicks: Pair<Int, Pair<String, String>>) = clicks.forEach { (id, expected) ->
        home.content()!!.requireView().findViewById<View>(id).performClick()
        // nextStarted skips permission requests, so this compares the real intent by its action
        // and data, e.g. ACTION_DIAL to "tel:+105550199".
        assertEquals(expected, nextStarted(home)!!.let { it.action to it.dataString })
    }

    @Test
    fun aboutUsShowsTheOfficeDetailsSavedAtLogin() {
        // The content is HTML, and the assertion below expects it shown with its tags dropped and
        // trimmed: "We help members day and night."
        server.data().getAsJsonObject("about").addProperty("content", "<p>We help members <b>day and night</b>.</p>")
        val login = start(LoginActivity::class.java)
        // dialog() returns only a dialog that is still showing, so this waits for the login
        // screen's dialog to close.
        waitFor("the about answer") { dialog() == null }
        login.findViewById<EditText>(R.id.etEmail).setText("account@mail.example")
        login.findViewById<EditText>(R.id.etPassword).setText("PASSWORD_PLACEHOLDER")
        login.findViewById<View>(R.id.btnLogin).performClick()
        var next: Intent? = null
        // The login answer arrives in the background, so the intent is polled for and kept to
        // start Home with the same extras.
        waitFor("Home to open") { next = nextStarted(login); next != null }

        val home = start(HomeActivity::class.java, next)
        // Index 1 of R.array.NavMenu is the row tapped here.
        home.openFromDrawer(1)
        val about = home.content()!!.requireView().findViewById<TextView>(R.id.tvAbout)
        assertEquals("We help members day and night.", about.text.toString().trim())
    }

    @Test
    fun contactShowsTheOfficeAndItsLinksOpenMailDialerAndBrowser() {
        server.data().getAsJsonObject("office").apply {
            addProperty("office_name", "Lakeside Office"); addProperty("office_email", "lake@office.example")
            addProperty("office_number", "+105550199"); addProperty("office_fb_url", "https://social.example/lakeside")
        }
        val home = home()
        home.openFromDrawer(5)
        // The office is fetched from the server after the screen opens, so its name has to appear
        // before any link is tapped.
        waitFor("the office") { texts(home.content()!!.requireView()).contains("Lakeside Office") }

        assertOpens(home, R.id.tvOfficeEmail to (Intent.ACTION_SENDTO to "mailto:lake@office.example"),
                R.id.tvOfficeTel to (Intent.ACTION_DIAL to "tel:+105550199"),
                R.id.tvFb to (Intent.ACTION_VIEW to "https://social.example/lakeside"))
    }

    @Test
    fun aboutDeveloperFromTheDrawerFooterOpensMailSiteAndDialer() {
        val home = home()
        // The footer view sits outside the drawer's RecyclerView, and idling the main looper lets
        // the fragment change run.
        home.findViewById<View>(R.id.aboutDeveloper).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(home.content()!!.requireView()).containsAll(listOf("About Developer", "developer@example.com")))

        assertOpens(home, R.id.tvEmail to (Intent.ACTION_SENDTO to "mailto:developer@example.com"),
                R.id.tvWebAddress to (Intent.ACTION_VIEW to "https://www.example.com"),
                R.id.tvNum1 to (Intent.ACTION_DIAL to "tel:+000 000000001"),
                R.id.tvNum2 to (Intent.ACTION_DIAL to "tel:+000 000000002"),
                R.id.tvTel to (Intent.ACTION_DIAL to "tel:000000003"))
    }
}
