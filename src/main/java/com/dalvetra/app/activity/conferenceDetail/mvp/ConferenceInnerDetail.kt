/*
 * Gson model for the conference_detail object. Each field reads the JSON key of the same name and
 * stays null when that key is absent.
 */
package com.dalvetra.app.activity.conferenceDetail.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceInnerDetail {

    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("content")
    @Expose
    val content: String? = null
}
