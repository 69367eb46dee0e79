/*
 * Gson model of the notifications response: a message and the list under "result".
 */
package com.dalvetra.app.fragment.notification.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationDto {

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("result")
    @Expose
    val result: ArrayList<NotificationList>? = null
}
