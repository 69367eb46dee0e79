package com.dalvetra.app.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.dalvetra.app.R
import com.dalvetra.app.activity.home.HomeActivity

// Notification ID.
private const val NOTIFICATION_ID = 0
private const val REQUEST_CODE = 0
private const val FLAGS = 0

/**
 * Submit a notification.
 *
 * @param messageBody The message displayed in the notification.
 * @param applicationContext The context used to build the notification.
 */
fun NotificationManager.sendNotification(messageBody: String, applicationContext: Context) {

    // Create the content intent for the notification, which launches
    // HomeActivity
    val contentIntent = Intent(applicationContext, HomeActivity::class.java)
    contentIntent.putExtra("notification", true)
    // The request code 0 is shared by every notification, so they all share one PendingIntent.
    // FLAG_UPDATE_CURRENT gives it the newest intent's extras. Posting also reuses ID 0, so each
    // new message replaces the one on screen.
    val contentPendingIntent = PendingIntent.getActivity(
            applicationContext,
            REQUEST_CODE,
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)

    // The decoded logo serves as both the large icon and the big picture.
    val icon = BitmapFactory.decodeResource(
            applicationContext.resources,
            R.drawable.app_logo)
    // Passing null hides the large icon while the notification is expanded, so the logo shows only
    // once. On Android 8.0 and later, posting needs a channel with ID "channel_id" to exist.
    val bigStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(icon)
            .bigLargeIcon(null)

    // Build the notification
    val builder = NotificationCompat.Builder(
            applicationContext,
            "channel_id"
        ).setSmallIcon(R.drawable.notification)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(messageBody)
            .setContentIntent(contentPendingIntent)
            .setStyle(bigStyle)
            .setLargeIcon(icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

    // call notify on the NotificationManager to show the notification
    notify(NOTIFICATION_ID, builder.build())
}

/**
 * Cancels all notifications.
 *
 */
fun NotificationManager.cancelNotifications() {
    // This removes every notification the app posted, not only NOTIFICATION_ID.
    cancelAll()
}
