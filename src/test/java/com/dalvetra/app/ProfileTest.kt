/*
 * Checks the profile screen reached from Home's drawer. The screen shows the stored user's name,
 * lets the name be edited and saved to the server, and refuses an empty name locally. openProfile
 * starts ProfileActivity from the intent Home launched and waits until the name has loaded.
 */
package com.dalvetra.app

import android.widget.EditText
import android.widget.TextView
import com.dalvetra.app.activity.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    private fun openProfile(): ProfileActivity {
        val home = home()
        home.openFromDrawer(6)
        val profile = start(ProfileActivity::class.java, nextStarted(home))
        waitFor("the profile") { profile.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        return profile
    }

    /**
     * Reads the first server user's full name anew on each call, so it reflects any update.
     */
    private fun storedName() = server.data().getAsJsonArray("users")[0].asJsonObject["full_name"].asString

    @Test
    fun theProfileIsShownEditedAndSaved() {
        val profile = openProfile()
        // The heading is the stored full name followed by "'s Profile".
        assertEquals("${storedName()}'s Profile", profile.findViewById<TextView>(R.id.tvName).text.toString())
        profile.findViewById<android.view.View>(R.id.ibEdit).performClick()
        profile.findViewById<EditText>(R.id.etName).setText("Tamsin Vell")
        profile.findViewById<android.view.View>(R.id.ibDone).performClick()
        waitFor("the update") { ShadowToast.getTextOfLatestToast() == "Profile successfully updated" }
        assertEquals("Tamsin Vell", storedName())
    }

    @Test
    fun anEmptyNameIsRefusedWithItsError() {
        val profile = openProfile()
        val before = storedName()
        profile.findViewById<android.view.View>(R.id.ibEdit).performClick()
        val name = profile.findViewById<EditText>(R.id.etName)
        name.setText("")
        profile.findViewById<android.view.View>(R.id.ibDone).performClick()
        // The empty name is refused on the field itself and left empty. Because the stored name is
        // unchanged, no update reached the server.
        assertEquals("Full Name Required", name.error)
        assertEquals("", name.text.toString())
        assertEquals(before, storedName())
    }
}
