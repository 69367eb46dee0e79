package com.dalvetra.app

import android.app.NotificationManager
import android.os.Environment
import android.view.View
import androidx.core.app.NotificationCompat
import com.dalvetra.app.activity.detail.DetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ResourceTest : AppTest() {

    @Test
    fun aResourceOpensItsDetailAndDownloadsItsFileWithAProgressNotification() {
        val home = home()
        home.openFromDrawer(10)
        tapBeforeLayout(home.row(R.id.rvResource, "First aid basics"))
        home.row(R.id.rvResource, "Member handbook").performClick()  // the one given to user 1 only

        val intent = nextStarted(home)
        assertEquals(DetailActivity::class.java.name, intent?.component?.className)
        val detail = start(DetailActivity::class.java, intent)
        assertTrue(detail.texts().toString(), detail.texts().containsAll(listOf("Resource Detail", "Member handbook")))
        detail.findViewById<View>(R.id.btnDownload).performClick()

        val manager = shadowOf(detail.getSystemService(NotificationManager::class.java))
        // The notification only appears once the download has finished, so the test polls until
        // one of them carries the completion text.
        waitFor("the download to complete") {
            manager.allNotifications.any { it.extras.getString(NotificationCompat.EXTRA_TEXT) == "Download completed" }
        }
        val saved = File(Environment.getExternalStorageDirectory(), "Dalvetra/member-handbook.txt")
        assertArrayEquals(File("stubs/server/data/uploads/eduResource/member-handbook.txt").readBytes(), saved.readBytes())
    }
}
