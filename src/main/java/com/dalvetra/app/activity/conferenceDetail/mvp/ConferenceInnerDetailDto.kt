/*
 * Top-level response wrapper. conference_detail stays null when the key is missing, which the
 * presenter checks.
 */
package com.dalvetra.app.activity.conferenceDetail.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceInnerDetailDto {

    @SerializedName("conference_detail")
    @Expose
    val conference_detail: ConferenceInnerDetail? = null
}
