/*
 * Launches HomeActivity with the notification extra set whenever this receiver gets a broadcast,
 * whatever the broadcast's action.
 */
package com.dalvetra.app.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.dalvetra.app.activity.home.HomeActivity

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val homeIntent = Intent(context, HomeActivity::class.java)
        homeIntent.putExtra("notification", true)
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context!!.startActivity(homeIntent)
        Log.e("BroadcastReceiver", "Started")
    }
}
