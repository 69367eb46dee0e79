/*
 * Gson wrapper that reads the "titles" JSON array into ConferenceDetails, or leaves it null when
 * the key is missing.
 */
package com.dalvetra.app.fragment.conference.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceDetailDto {
    @SerializedName("titles")
    @Expose
    val result: ArrayList<ConferenceDetails>? = null
}
