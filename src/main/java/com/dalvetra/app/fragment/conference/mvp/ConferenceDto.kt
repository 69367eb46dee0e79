/*
 * Gson wrapper for the conference list response. The "conference" array becomes result, which
 * stays null if the key is missing.
 */
package com.dalvetra.app.fragment.conference.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceDto {
    @SerializedName("conference")
    @Expose
    val result: ArrayList<ConferenceList>? = null
}
