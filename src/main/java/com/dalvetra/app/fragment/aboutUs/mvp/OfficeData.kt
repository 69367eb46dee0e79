/*
 * Holds one office record as Gson maps it from JSON, with each field filled from the key named in
 * its annotation.
 */
package com.dalvetra.app.fragment.aboutUs.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfficeData {

    @SerializedName("id")
    @Expose
    val id: Int? = null
    @SerializedName("office_name")
    @Expose
    val office_name: String? = null
    @SerializedName("office_logo")
    @Expose
    val office_logo: String? = null
    @SerializedName("office_email")
    @Expose
    val office_email: String? = null
    @SerializedName("office_number")
    @Expose
    val office_number: String? = null
    @SerializedName("office_fb_url")
    @Expose
    val office_fb_url: String? = null
    @SerializedName("about_office")
    @Expose
    val about_office: String? = null
    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

}
