/*
 * One branch office as Gson reads it, using the JSON keys in each annotation. Every field is
 * nullable and stays null when its key is missing; the adapter shows only office_name.
 */
package com.dalvetra.app.fragment.branches.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchesList {

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("office_name")
    @Expose
    val office_name: String? = null

    @SerializedName("about_office")
    @Expose
    val about_office: String? = null

    @SerializedName("office_logo")
    @Expose
    val office_logo: String? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

}
