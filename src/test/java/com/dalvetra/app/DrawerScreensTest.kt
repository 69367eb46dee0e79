/*
 * Opens the rating screen, R.array.NavMenu index 16, and checks that the ibLogo button brings back
 * DashboardFragment.
 */
package com.dalvetra.app

import android.view.View
import com.dalvetra.app.fragment.dashboardFragment.DashboardFragment
import com.dalvetra.app.fragment.rating.RatingFragment
import org.junit.Test

class DrawerScreensTest : AppTest() {

    @Test
    fun theLogoBringsBackTheDashboard() {
        val home = home()
        home.openFromDrawer(16)
        waitFor("another screen") { home.content() is RatingFragment }

        home.findViewById<View>(R.id.ibLogo).performClick()
        waitFor("the dashboard") { home.content() is DashboardFragment }
    }
}
