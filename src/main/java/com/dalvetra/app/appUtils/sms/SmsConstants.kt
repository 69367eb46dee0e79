/*
 * Holds the status codes carried by SmsResult, plus separator strings.
 */
package com.dalvetra.app.appUtils.sms

object SmsConstants {
    const val SUCCESSFUL_SMS_SENT = 0
    const val UNSUCCESSFUL_SMS_SENT = 1

    const val SMS_SLASH = "/"
    const val SMS_COMMA = ","
    const val SMS_SPACE = " "
}
