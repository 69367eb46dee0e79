/*
 * Gson model for one entry in the result list of MarkAsSafeCommentsDto, mapping each JSON key to a
 * nullable property that stays null when the key is missing. Dates, flags and coordinates arrive
 * as strings and are kept unparsed, so callers must convert them themselves; only the radius and
 * id are typed as numbers.
 */
package com.dalvetra.app.activity.detail.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkAsSafeCommentsList {

    @SerializedName("activate_from_date")
    @Expose
    val activateFromDate: String? = null
    @SerializedName("activate_mark_as_safe")
    @Expose
    val activateMarkAsSafe: String? = null
    @SerializedName("activate_to_date")
    @Expose
    val activateToDate: String? = null
    @SerializedName("comment")
    @Expose
    val comment: String? = null
    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null
    @SerializedName("date")
    @Expose
    val date: String? = null
    @SerializedName("details")
    @Expose
    val details: String? = null
    /**
     * Typed as Int, so Gson fails the whole parse if the server sends a non-numeric string here.
     */
    @SerializedName("event_covered_radius")
    @Expose
    val eventCoveredRadius: Int? = null
    @SerializedName("id")
    @Expose
    val id: Int? = null
    @SerializedName("lang")
    @Expose
    val lang: String? = null
    @SerializedName("lat")
    @Expose
    val lat: String? = null
    @SerializedName("location")
    @Expose
    val location: String? = null
    @SerializedName("name")
    @Expose
    val name: String? = null
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

}
