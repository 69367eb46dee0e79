/*
 * Gson data holder for one event. Every field is nullable and starts as null, so a key missing
 * from the JSON stays null. Gson sets the val fields by reflection, using the SerializedName keys.
 * Dates and times stay as unparsed strings. The adapter shows only the title and the details,
 * while the whole object is passed on to DetailActivity.
 */
package com.dalvetra.app.fragment.event.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventList {
    @Expose
    @SerializedName("article_type")
    val article_type: String? = null

    @Expose
    @SerializedName("cat_id")
    val cat_id: Int? = null

    @Expose
    @SerializedName("created_at")
    val createdAt: String? = null

    @Expose
    @SerializedName("deleted_at")
    val deleted_at: String? = null

    @Expose
    @SerializedName("event_active")
    val event_active: String? = null

    /**
     * Holds HTML markup, which the adapter renders with Html.fromHtml.
     */
    @Expose
    @SerializedName("event_details")
    val event_details: String? = null

    @Expose
    @SerializedName("event_end_date")
    val event_end_date: String? = null

    @Expose
    @SerializedName("event_google_map")
    val event_google_map: Int? = null

    @Expose
    @SerializedName("event_image")
    val event_image: String? = null

    @Expose
    @SerializedName("event_location")
    val event_location: String? = null

    @Expose
    @SerializedName("event_press_coverage")
    val event_press_coverage: String? = null

    @Expose
    @SerializedName("event_start_date")
    val event_start_date: String? = null

    @Expose
    @SerializedName("event_time")
    val event_time: String? = null

    /**
     * Used as the row title. Null shows as empty text.
     */
    @Expose
    @SerializedName("event_title")
    val event_title: String? = null

    @Expose
    @SerializedName("id")
    val id: Int? = null

    @Expose
    @SerializedName("office_id")
    val office_id: Int? = null

    @Expose
    @SerializedName("updated_at")
    val updatedAt: String? = null

    @Expose
    @SerializedName("user_id")
    val user_id: Int? = null
}
