/*
 * Gson-mapped record of one highlight with timestamps, title, content, file, id and
 * special-message status. Every field is nullable and defaults to null, so a missing JSON key
 * leaves it null; @Expose only matters if the Gson instance excludes unannotated fields.
 */
package com.dalvetra.app.activity.home.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HighlightsData {
    @Expose
    @SerializedName("created_at")
    val created_at: String? = null

    @Expose
    @SerializedName("updated_at")
    val updated_at: String? = null

    @Expose
    @SerializedName("deleted_at")
    val deleted_at: String? = null

    @Expose
    @SerializedName("content")
    val content: String? = null

    @Expose
    @SerializedName("title")
    val title: String? = null

    @Expose
    @SerializedName("file")
    val file: String? = null

    @Expose
    @SerializedName("id")
    val id: Int? = null

    @Expose
    @SerializedName("special_message_status")
    val special_message_status: String? = null

}
