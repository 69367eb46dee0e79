/*
 * Gson-mapped body of the feedback submission response. Each field is filled only from the JSON
 * key named in its @SerializedName, and outside code can only read it because the setters are
 * private.
 */
package com.dalvetra.app.fragment.rating.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeedbackDto {

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("text")
    @Expose
    var text: String? = null
        private set

    /**
     * This value arrives as a string here, although FeedbackParams sends the rating as an Int.
     */
    @SerializedName("rating_number")
    @Expose
    var ratingNumber: String? = null
        private set

    @SerializedName("tourist_id")
    @Expose
    var touristId: String? = null
        private set

    @SerializedName("date")
    @Expose
    var date: String? = null
        private set

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
        private set

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
        private set

}
