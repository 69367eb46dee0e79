/*
 * Sends a text message through the platform SmsManager and reports the outcome as an SmsResult,
 * and separately maps the SIM state to an integer code. sendSMS picks the SmsManager for the
 * subscription chosen by getSubscriptionId on API 22 and above, or the default one below that,
 * then splits the body into parts and sends them. Any exception raised along the way becomes an
 * unsuccessful result holding the exception message, and both outcomes are logged through Timber.
 * getSubscriptionId may first ask the given activity for permissions, then takes the first active
 * subscription.
 */
package com.dalvetra.app.appUtils.sms

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import timber.log.Timber

object SendSmsUtils {
    /**
     * Returns SUCCESSFUL_SMS_SENT with a fixed message when the send call returns. Returns
     * UNSUCCESSFUL_SMS_SENT with the exception text when the subscription lookup or the send
     * throws.
     */
    fun sendSMS(context: Context, appCompatActivity: AppCompatActivity, messageBody: String, smsNumber: String): SmsResult {
        return try {
            val smsManager =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SmsManager.getSmsManagerForSubscriptionId(
                        getSubscriptionId(
                            context,
                            appCompatActivity
                        )
                    )
                } else {
                    SmsManager.getDefault()
                }
            // With no sent or delivery intents, success here only means SmsManager accepted the
            // message, not that it was delivered. A body longer than one SMS goes in several parts.
            smsManager.sendMultipartTextMessage(
                smsNumber,
                null,
                smsManager.divideMessage(messageBody), null,
                null
            )
            SmsResult("Message Sent Successfully", SmsConstants.SUCCESSFUL_SMS_SENT)
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes the text "null" here.
            SmsResult(e.message.toString(), SmsConstants.UNSUCCESSFUL_SMS_SENT)
        }.apply { Timber.d("SMS LOG REPORT -------->>>>> $smsMessage") }
    }

    private fun getSubscriptionId(
        ctx: Context,
        appCompatActivity: AppCompatActivity
    ): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val subscriptionManager =
                SubscriptionManager.from(ctx.applicationContext)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(
                        ctx,
                        "android.permission.SEND_SMS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    var permission = arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.CALL_PHONE",
                        "android.permission.SEND_SMS",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )

                    // The permission request runs asynchronously, so this call does not wait for
                    // the user's answer and reads the subscription list straight away.
                    ActivityCompat.requestPermissions(appCompatActivity, permission, 1)
                }

                val iterator =
                    subscriptionManager.activeSubscriptionInfoList.map { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) it.subscriptionId else TODO("VERSION.SDK_INT < LOLLIPOP_MR1") }
                        .iterator()

                // The first active subscription is used
                while (iterator.hasNext()) {
                    val subscriptionId = iterator.next()
                    Log.d("apipas", "subscriptionId:$subscriptionId")
                    return subscriptionId
                }
                // Reached only when the active subscription list is empty.
                return 1

            } else {
                TODO("VERSION.SDK_INT < LOLLIPOP_MR1")
            }
        } else {
            TODO("VERSION.SDK_INT < LOLLIPOP_MR1")
        }
    }


    /**
     * Returns app-specific codes rather than the platform constants: absent 1, network locked 2,
     * PIN 3, PUK 4, ready 5 and unknown 6. Any other state, such as a permanently disabled card,
     * gives 0.
     */
    fun checkSIM(context: Context): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return when (tm.simState) {
            TelephonyManager.SIM_STATE_UNKNOWN -> 6                 // sim state is unknown
            TelephonyManager.SIM_STATE_ABSENT -> 1                  // sim card is missing
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> 3            // require sim pin (for GSM)
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> 4            // require sim puk (for GSM)
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> 2          // locked by network provider (MCC+MNC)
            TelephonyManager.SIM_STATE_READY -> 5                   // sim is ready
            else -> 0
        }
    }
}
