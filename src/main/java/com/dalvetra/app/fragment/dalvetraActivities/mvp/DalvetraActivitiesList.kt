/*
 * Holds one activity item as Gson parses it from the JSON keys named in each @SerializedName.
 * Every field is nullable and stays null when its key is absent.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DalvetraActivitiesList {

    @SerializedName("id")
    @Expose
    val id: Int? = null
    @SerializedName("title")
    @Expose
    val title: String? = null
    @SerializedName("content")
    @Expose
    val content: String? = null
    @SerializedName("status")
    @Expose
    val status: String? = null
    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null
}
