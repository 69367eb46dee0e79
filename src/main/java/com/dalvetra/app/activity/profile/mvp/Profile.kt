/*
 * Gson model of a user record. Each property is bound to its JSON key through @SerializedName, and
 * any key missing from the response leaves the matching property null.
 */
package com.dalvetra.app.activity.profile.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Profile {

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("full_name")
    @Expose
    val full_name: String? = null

    @SerializedName("address")
    @Expose
    val address: String? = null

    @SerializedName("country_id")
    @Expose
    val countryId: Int? = null

    @SerializedName("user_type")
    @Expose
    val user_type: String? = null

    @SerializedName("enrollment")
    @Expose
    val enrollment: String? = null

    @SerializedName("life_member")
    @Expose
    val life_member: String? = null

    @SerializedName("email")
    @Expose
    val emailAddress: String? = null

    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

    @SerializedName("deleted_at")
    @Expose
    val deletedAt: String? = null

}
