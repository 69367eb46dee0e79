package com.dalvetra.app

import android.app.NotificationManager
import android.os.Environment
import android.view.View
import android.view.View.MeasureSpec
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ResourceTest : AppTest() {

    @After
    fun forgetUploadsAddress() { System.clearProperty("uploads.url") }

    /** The row of the resources list showing [text], once the answer has filled it. */
    private fun HomeActivity.row(text: String): View {
        var row: View? = null
        waitFor("a row with \"$text\"") {
            val list = content()?.view?.findViewById<RecyclerView>(R.id.rvResource)
            list?.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    @Test
    fun aResourceOpensItsDetailAndDownloadsItsFileWithAProgressNotification() {
        System.setProperty("uploads.url", server.baseUrl() + "uploads/")
        val home = home()
        home.homeView.onNavigationViewItemClickListener(home.resources.getStringArray(R.array.NavMenu)[10])
        home.row("First aid basics")
        home.row("Member handbook").performClick()  // the one given to user 1 only

        val intent = nextStarted(home)
        assertEquals(DetailActivity::class.java.name, intent?.component?.className)
        val detail = start(DetailActivity::class.java, intent)
        assertTrue(detail.texts().toString(), detail.texts().containsAll(listOf("Resource Detail", "Member handbook")))
        detail.findViewById<View>(R.id.btnDownload).performClick()

        val manager = shadowOf(detail.getSystemService(NotificationManager::class.java))
        waitFor("the download to complete") {
            manager.allNotifications.any { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "Download completed" }
        }
        val saved = File(Environment.getExternalStorageDirectory(), "Dalvetra/member-handbook.txt")
        assertArrayEquals(File("stubs/server/data/uploads/eduResource/member-handbook.txt").readBytes(), saved.readBytes())
    }
}
