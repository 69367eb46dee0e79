/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message text becomes a system
 * notification through the NotificationManager extension, and each refreshed registration token is
 * saved to shared preferences.
 */
package com.dalvetra.app.fcm

import android.app.NotificationManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalvetra.app.appUtils.SharedPreferenceUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        Log.d(TAG, "Message data payload: " + remoteMessage.data)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            sendNotification(remoteMessage.data["content"]!!)
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: ${remoteMessage.notification!!.body}")
            sendNotification(remoteMessage.notification!!.body!!)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        saveToken(token)
    }

    // Stores the token locally in shared preferences.
    private fun saveToken(token: String) {
        // The token is stored under the key Firebase_Token, so any code reading it must use that
        // same key.
        SharedPreferenceUtils(applicationContext).save("Firebase_Token", token)
    }

    private fun sendNotification(messageBody: String) {
        // The manager is looked up from the application context, so posting does not depend on an
        // activity.
        val notificationManager = ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        ) as NotificationManager

        notificationManager.sendNotification(
            messageBody,
            applicationContext
        )
    }
}
