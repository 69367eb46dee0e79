/*
 * Gson model of one notification: its id, content text and send date string, all nullable.
 */
package com.dalvetra.app.fragment.notification.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationList {

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("notification_content")
    @Expose
    val notificationContent: String? = null

    @SerializedName("notification_send_date")
    @Expose
    val notificationSendDate: String? = null
}
