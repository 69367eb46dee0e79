package com.dalvetra.app.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.dalvetra.app.activity.home.HomeActivity

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val mIntent = Intent(context, HomeActivity::class.java)
        // The same "notification" extra is also set on the intent used when a notification is
        // tapped.
        mIntent.putExtra("notification", true)
        context!!.startService(mIntent)
        Log.e("BroadcastReceiver", "Started")
    }
}
