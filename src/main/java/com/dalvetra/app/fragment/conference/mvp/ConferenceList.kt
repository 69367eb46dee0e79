/*
 * Gson model of one conference entry in the "conference" array. Every field is nullable and stays
 * null when its JSON key is missing. Dates, times, coordinates and ids like user_id are kept as
 * raw strings, with no parsing here.
 */
package com.dalvetra.app.fragment.conference.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConferenceList {
    @SerializedName("id")
    @Expose
    val id: Int? = null

    /**
     * The adapter shows this directly as the row title. A null value gives an empty TextView.
     */
    @SerializedName("title")
    @Expose
    val title: String? = null

    /**
     * The adapter renders this as HTML, so markup in the JSON is interpreted rather than shown
     * literally.
     */
    @SerializedName("content")
    @Expose
    val content: String? = null

    @SerializedName("conference_banner")
    @Expose
    val conference_banner: String? = null

    @SerializedName("highlight")
    @Expose
    val highlight: String? = null

    @SerializedName("venue")
    @Expose
    val venue: String? = null

    /**
     * Latitude and longitude arrive as strings. Any numeric use needs a conversion that can fail
     * on a blank or malformed value.
     */
    @SerializedName("latitude")
    @Expose
    val latitude: String? = null

    @SerializedName("longitude")
    @Expose
    val longitude: String? = null

    @SerializedName("start_date")
    @Expose
    val start_date: String? = null

    @SerializedName("end_date")
    @Expose
    val end_date: String? = null

    @SerializedName("start_time")
    @Expose
    val start_time: String? = null

    @SerializedName("end_time")
    @Expose
    val end_time: String? = null

    @SerializedName("conference_file")
    @Expose
    val conference_file: String? = null

    @SerializedName("user_id")
    @Expose
    val user_id: String? = null

    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("deleted_at")
    @Expose
    val deleted_at: String? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

}
