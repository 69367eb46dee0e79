/*
 * Holds a readable message and a status code from SmsConstants, both fixed at construction.
 */
package com.dalvetra.app.appUtils.sms

class SmsResult(smsMessage: String, smsStatus: Int) {

    val smsStatus: Int
    val smsMessage: String

    init {
        this.smsMessage = smsMessage
        this.smsStatus = smsStatus
    }

}
