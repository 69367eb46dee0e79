/*
 * Covers three notification paths. The bell lists notifications in Home, with a badge counting
 * unseen ones. A push message becomes a system notification whose tap opens Home on the
 * notifications screen. The boot broadcast does the same as a new task. Seen ids are kept in the
 * Notification preference. The push and boot paths both mark the Home intent with the boolean
 * extra "notification", and Home started with that intent shows NotificationFragment.
 */
package com.dalvetra.app

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.dalvetra.app.activity.detail.DetailActivity
import com.dalvetra.app.activity.home.HomeActivity
import com.dalvetra.app.fcm.MyFirebaseMessagingService
import com.dalvetra.app.fragment.notification.NotificationFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NotificationTest : AppTest() {

    /**
     * Both test notifications share one send date, so rows and details are matched on content
     * alone.
     */
    private fun notification(content: String) = JsonObject().apply {
        addProperty("notification_content", content)
        addProperty("notification_send_date", "2024-05-02 09:30:00")
    }


    @Test
    fun bellListsTheNotificationsARowOpensItsDetailAndTheBadgeCountsTheUnseen() {
        preferences.save("Notification", "[1, 2]")  // the stand-in's own two were seen before
        server.add("notifications", notification("Ferries stop at 18:00 today."))
        server.add("notifications", notification("The old bridge is closed for repairs."))
        val home = home()
        val badge = home.findViewById<TextView>(R.id.tvBadge)
        // Four notifications exist on the server and two are recorded as seen, so the badge must
        // read 2.
        waitFor("the badge") { badge.visibility == View.VISIBLE && badge.text == "2" }

        home.findViewById<View>(R.id.notification).performClick()
        tapBeforeLayout(home.row(R.id.rvNotification, "Ferries stop at 18:00 today."))
        home.row(R.id.rvNotification, "The old bridge is closed for repairs.").performClick()
        // After a row is opened, the badge must hide and Home must still show NotificationFragment
        // behind the launched detail.
        waitFor("the badge to clear") { badge.visibility == View.GONE }
        assertTrue(home.content() is NotificationFragment)

        val intent = nextStarted(home)
        assertEquals(DetailActivity::class.java.name, intent?.component?.className)
        val shown = start(DetailActivity::class.java, intent).texts()
        assertTrue(shown.toString(), shown.contains("The old bridge is closed for repairs."))
    }

    @Test
    fun pushMessagePostsANotificationThatOpensHomeOnTheNotifications() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // onMessageReceived is called directly with a data-only message. Its "content" entry must
        // become the notification text.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("content", "Storm warning for the coast").build())

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // The notification must be posted on "channel_id" and that channel must exist on the
        // manager; on Android 8 and later a notification without a valid channel is not shown.
        assertEquals("channel_id", posted.channelId)
        assertTrue(manager.getNotificationChannel("channel_id") != null)
        assertEquals("Storm warning for the coast", posted.extras.getString(NotificationCompat.EXTRA_TEXT))

        // The shadow exposes the intent wrapped in the PendingIntent, which the test then starts
        // as Home directly.
        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tapped.component?.className)
        assertTrue(tapped.getBooleanExtra("notification", false))
        val home = home(tapped)
        waitFor("the notifications screen") { home.content() is NotificationFragment }
    }

    @Test
    fun bootOpensHomeOnTheNotificationsAsANewTask() {
        val app = RuntimeEnvironment.getApplication()
        // Home is started from a broadcast rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for a start from outside an activity.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        var started: Intent? = null
        // Polls the application's started activities, because the receiver's start may happen
        // after the broadcast call returns.
        waitFor("Home to be started") { started = shadowOf(app).nextStartedActivity; started != null }

        assertEquals(HomeActivity::class.java.name, started!!.component?.className)
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(started!!.getBooleanExtra("notification", false))
    }
}
