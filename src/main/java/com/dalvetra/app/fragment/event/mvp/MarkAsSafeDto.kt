/*
 * Carries one mark-as-safe record parsed from JSON by Gson; each property maps to the snake_case
 * key in its @SerializedName and stays null when that key is absent.
 */
package com.dalvetra.app.fragment.event.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkAsSafeDto {

    @SerializedName("comment")
    @Expose
    var comment: String? = null
        /**
         * The private setter stops other code from changing the value, while Gson writes the
         * backing field by reflection, so parsing still fills it.
         */
        private set

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
        private set

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null
        private set

    @SerializedName("event_id")
    @Expose
    var eventId: String? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("lang")
    @Expose
    var lang: String? = null
        private set

    @SerializedName("lat")
    @Expose
    var lat: String? = null
        private set

    @SerializedName("mark_as_safe_date")
    @Expose
    var markAsSafeDate: String? = null
        private set

    /**
     * The key is spelled mark_as_saves_status, and it must match the JSON key exactly for the
     * value to be filled.
     */
    @SerializedName("mark_as_saves_status")
    @Expose
    var markAsSavesStatus: String? = null
        private set

    @SerializedName("tourist_id")
    @Expose
    var touristId: String? = null
        private set

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
        private set
}
