/*
 * Gson model of a user record. Each field is filled from the JSON key named in its SerializedName,
 * and Expose includes it when Gson is set to honour only exposed fields. The fields are vals set
 * to null, so only Gson's reflection writes them. Any key missing from the JSON leaves its field
 * null.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Registration
{
    @SerializedName("app_install_date")
    @Expose
    val appInstallDate: String? = null

    @SerializedName("country_id")
    @Expose
    val countryId: String? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("device_id")
    @Expose
    val deviceId: String? = null

    @SerializedName("device_token")
    @Expose
    val deviceToken: String? = null

    @SerializedName("email_address")
    @Expose
    val emailAddress: String? = null

    @SerializedName("fname")
    @Expose
    val fname: String? = null

    @SerializedName("gender")
    @Expose
    val gender: String? = null

    // id is the only field typed as a number, so a JSON id such as 42 is read as 42. A non-numeric
    // string here makes Gson fail the whole parse.
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("imei_number")
    @Expose
    val imeiNumber: String? = null

    @SerializedName("lname")
    @Expose
    val lname: String? = null

    // Typed as Any?, so Gson keeps whatever JSON type arrives. For example, "A" becomes a String,
    // 3 becomes the Double 3.0, and an object becomes a map.
    @SerializedName("mname")
    @Expose
    val mname: Any? = null

    @SerializedName("passport_number")
    @Expose
    val passportNumber: String? = null

    @SerializedName("password")
    @Expose
    val password: String? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

}
