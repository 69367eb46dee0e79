/*
 * Stateless helpers called with a Context or Activity from the screens. The date methods parse
 * with the two patterns below in Locale.US and hand back the input unchanged when it does not
 * parse. The intent helpers start activities directly from the given context.
 */
package com.dalvetra.app.appUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.util.Patterns
import android.view.WindowManager
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers shared by the screens. Dates come from the server as "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss".
 */
object Utils {
    /**
     * Both patterns use Locale.US, so digits and month names in the output do not follow the
     * device language.
     */
    private const val DATE = "yyyy-MM-dd"
    private const val DATE_AND_TIME = "yyyy-MM-dd HH:mm:ss"

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and comparing with == true
        // turns that null into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun networkUnavailable(context: Context) = errorToast(context, "No internet connection")

    fun toast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /**
     * Errors stay up with LENGTH_LONG, while toast and successToast use LENGTH_SHORT.
     */
    fun errorToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

    fun successToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /**
     * matches() needs the whole string to fit Android's EMAIL_ADDRESS pattern, not just a part of
     * it.
     */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun hideKeyboardOnStartUp(activity: Activity) =
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

    /**
     * Today's date in the device's default time zone, for example 2019-05-14.
     */
    fun getCurrentDate(): String = SimpleDateFormat(DATE, Locale.US).format(Date())

    /** "2019-05-14" becomes "14 May 2019". */
    fun simpleDate(date: String): String = reformat(date, DATE, "dd MMM yyyy")

    /** "2019-05-14 16:05:00" becomes "14 May 2019, 04:05 PM". */
    fun simpleDateAndTime(date: String): String = reformat(date, DATE_AND_TIME, "dd MMM yyyy, hh:mm a")

    private fun reformat(date: String, from: String, to: String): String {
        // Parsing with a ParsePosition returns null instead of throwing. So "14/05/2019" fails at
        // the '/' and comes back unchanged, and any text after a valid prefix is ignored.
        val parsed = SimpleDateFormat(from, Locale.US).parse(date, java.text.ParsePosition(0)) ?: return date
        return SimpleDateFormat(to, Locale.US).format(parsed)
    }

    /**
     * ACTION_DIAL only fills in the number; placing the call is left to the user.
     */
    fun dial(context: Context, number: String) =
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    /**
     * SENDTO with the smsto: scheme reaches only messaging apps, and no message body is set.
     */
    fun sendSMS(context: Context, number: String) =
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")))

    /**
     * SENDTO with mailto: reaches only email apps; the subject and body are left empty.
     */
    fun sendEmail(context: Context, email: String) =
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    fun openWebPage(context: Context, url: String) =
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * getString can return null for ANDROID_ID, and that null becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The largest power of two not above ratio, and at least 1. */
    fun getPowerOfTwoForSampleRatio(ratio: Double): Int = Integer.highestOneBit(Math.floor(ratio).toInt()).coerceAtLeast(1)
}
