/*
 * Holds a user's profile as Gson reads it from JSON, each camelCase property taken from a
 * snake_case key through SerializedName. Every field is nullable and privately set, so only Gson
 * fills it, and a key missing from the JSON leaves null. Only id and countryId are numbers; dates,
 * phone numbers and the rest stay raw strings, so nothing is parsed or checked here.
 */
package com.dalvetra.app.activity.login.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Login {
    /**
     * Kept as the server's raw text; callers must parse any date themselves.
     */
    @Expose
    @SerializedName("app_install_date")
    var appInstallDate: String? = null
        private set
    @Expose
    @SerializedName("contact_number")
    var contactNumber: String? = null
        private set
    /**
     * Read as a JSON number; a non-numeric value would make Gson fail the whole parse.
     */
    @Expose
    @SerializedName("country_id")
    var countryId: Int? = null
        private set
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
        private set
    @Expose
    @SerializedName("data_entry_user_id")
    var dataEntryUserId: String? = null
        private set
    @Expose
    @SerializedName("date_of_entry")
    var dateOfEntry: String? = null
        private set
    @Expose
    @SerializedName("deleted_at")
    var deletedAt: String? = null
        private set
    /**
     * The device fields arrive together as strings and are stored without change.
     */
    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null
        private set
    @Expose
    @SerializedName("device_pin")
    var devicePin: String? = null
        private set
    @Expose
    @SerializedName("device_token")
    var deviceToken: String? = null
        private set
    @Expose
    @SerializedName("dob")
    var dob: String? = null
        private set
    @Expose
    @SerializedName("email_address")
    var emailAddress: String? = null
        private set
    @Expose
    @SerializedName("fname")
    var fname: String? = null
        private set
    @Expose
    @SerializedName("gender")
    var gender: String? = null
        private set
    /**
     * The profile's numeric key, null if the response leaves it out.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set
    @Expose
    @SerializedName("lname")
    var lname: String? = null
        private set
    /**
     * The local contact fields are separate from the tourist address fields that follow.
     */
    @Expose
    @SerializedName("local_contact_address")
    var localContactAddress: String? = null
        private set
    @Expose
    @SerializedName("local_contact_number")
    var localContactNumber: String? = null
        private set
    @Expose
    @SerializedName("mname")
    var mname: String? = null
        private set
    @Expose
    @SerializedName("passport_number")
    var passportNumber: String? = null
        private set
    @Expose
    @SerializedName("reg_number")
    var regNumber: String? = null
        private set
    /**
     * The tourist address is split into street, city, state, country and zip code, each a separate
     * string.
     */
    @Expose
    @SerializedName("tourist_city")
    var touristCity: String? = null
        private set
    @Expose
    @SerializedName("tourist_country")
    var touristCountry: String? = null
        private set
    @Expose
    @SerializedName("tourist_phno")
    var touristPhno: String? = null
        private set
    @Expose
    @SerializedName("tourist_state")
    var touristState: String? = null
        private set
    @Expose
    @SerializedName("tourist_street")
    var touristStreet: String? = null
        private set
    @Expose
    @SerializedName("tourist_zipcode")
    var touristZipcode: String? = null
        private set
    /**
     * Raw timestamp text, like createdAt and deletedAt.
     */
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set
}
