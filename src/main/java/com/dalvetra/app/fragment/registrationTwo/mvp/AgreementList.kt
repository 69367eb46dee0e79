/*
 * Holds one agreement entry as Gson reads it: each field maps to a snake_case JSON key, stays null
 * when that key is absent, and has a private setter, so values come only from deserialization.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgreementList {

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("terms_and_conditions")
    @Expose
    var termsAndConditions: String? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null
        private set

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
        private set

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null
        private set

}
