/*
 * Taps the drawer's logout row (R.array.NavMenu index 7) and checks three results: LoginActivity
 * is started, Home finishes, and the session values saved before are reset.
 */
package com.dalvetra.app

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : AppTest() {

    @Test
    fun drawerLogoutClearsTheSessionAndOpensLogin() {
        preferences.save("First_Name", "Tamsin")
        preferences.save("Email", "account@mail.example")
        val home = home()
        val logout = home.resources.getStringArray(R.array.NavMenu)[7]
        val list = home.findViewById<RecyclerView>(R.id.drawerList)
        // The logout row is near the list's end, so the list is scrolled there and polled until a
        // bound child shows that title.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the drawer's logout row") {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvNavTitle).text == logout }
        }
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvNavTitle).text == logout }.performClick()

        assertEquals(LoginActivity::class.java.name, nextStarted(home)!!.component!!.className)
        assertTrue(home.isFinishing)
        // After logout the session reads false, 0 and empty strings, not the "Tamsin" and email
        // saved above.
        assertFalse(preferences.getBoolean("Logged_In"))
        assertEquals(0, preferences.getInt("Tourist_Id"))
        assertEquals("", preferences["First_Name"])
        assertEquals("", preferences["Email"])
    }
}
