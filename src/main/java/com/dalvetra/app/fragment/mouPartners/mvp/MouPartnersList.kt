/*
 * One partner record as Gson reads it from JSON, each field keyed by its SerializedName. The
 * setters are private, so code outside the class can read the fields but not assign them, and a
 * key absent from the JSON leaves its field null.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MouPartnersList {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set
    @Expose
    @SerializedName("name")
    var name: String? = null
        private set
    @Expose
    @SerializedName("logo")
    var logo: String? = null
        private set
    @Expose
    @SerializedName("website_url")
    var website_url: String? = null
        private set
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
        private set
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set
}
