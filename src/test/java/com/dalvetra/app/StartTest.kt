/*
 * Checks how the splash screen routes. With no saved login it starts LoginActivity. Once the
 * Logged_In preference is true it starts HomeActivity. A splash screen that is closed early starts
 * nothing. Each check polls nextStarted, because the splash screen moves on only after a delay.
 */
package com.dalvetra.app

import android.os.Looper
import android.widget.ImageView
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.activity.login.LoginActivity
import com.dalvetra.app.activity.splashScreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun splashOpensLoginThenHomeOnceLoggedIn() {
        val splash = start(SplashScreenActivity::class.java)
        waitFor("the splash screen's logo") {
            // Advances the main looper's clock by 50 ms on each poll, so the splash screen's timed
            // steps get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            splash.findViewById<ImageView>(R.id.ivLogo).drawable != null
        }
        var next: android.content.Intent? = null
        waitFor("the splash screen to move on") { next = nextStarted(splash); next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)

        preferences.saveBoolean("Logged_In", true)
        val again = start(SplashScreenActivity::class.java)
        waitFor("the splash screen to move on") { next = nextStarted(again); next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)

        // a splash screen left before its 1.5 s opens nothing
        val left = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        left.pause().stop().destroy()
        // Waits 1800 ms, which is 300 ms past the 1.5 s delay, before checking that the destroyed
        // splash screen started nothing.
        Thread.sleep(1800)
        assertNull(nextStarted(left.get()))
    }
}
