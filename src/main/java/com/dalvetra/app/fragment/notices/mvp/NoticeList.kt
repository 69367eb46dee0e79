/*
 * Gson model of one notice. Each field maps to the JSON key named in its annotation and stays null
 * when that key is missing or null. The setters are private, so outside code only reads the
 * fields; Gson fills them by reflection.
 */
package com.dalvetra.app.fragment.notices.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NoticeList {

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("notice_date")
    @Expose
    var notice_date: String? = null
        private set

    @SerializedName("notice_details")
    @Expose
    var notice_details: String? = null
        private set

    @SerializedName("notice_image")
    @Expose
    var notice_image: String? = null
        private set

    @SerializedName("notice_title")
    @Expose
    var notice_title: String? = null
        private set

    @SerializedName("notice_status")
    @Expose
    var notice_status: String? = null
        private set

    @SerializedName("notice_display_order")
    @Expose
    var notice_display_order: String? = null
        private set

    @SerializedName("office_id")
    @Expose
    var office_id: Int? = null
        private set

    @SerializedName("user_id")
    @Expose
    var user_id: Int? = null
        private set

    @SerializedName("deleted_at")
    @Expose
    var deleted_at: String? = null
        private set

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
        private set

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
        private set

}
