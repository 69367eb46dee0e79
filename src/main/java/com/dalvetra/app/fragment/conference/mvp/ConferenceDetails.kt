/*
 * Gson model of one entry with an id and a title. Either stays null if its JSON key is absent.
 */
package com.dalvetra.app.fragment.conference.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceDetails {
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

}
