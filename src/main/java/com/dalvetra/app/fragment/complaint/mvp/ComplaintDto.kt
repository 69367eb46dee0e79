/*
 * Holds one complaint as Gson reads it from JSON. Each property takes the value of the snake_case
 * key in its SerializedName. The properties are vals initialised to null, and Gson sets them by
 * reflection, so any key absent from the response stays null. Expose only matters if the Gson
 * instance excludes fields without that annotation.
 */
package com.dalvetra.app.fragment.complaint.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComplaintDto {

    /**
     * With Gson's default settings, a field typed Any? receives a Double for a JSON number, a
     * String for text, and a map for an object.
     */
    @SerializedName("assign_office_id")
    @Expose
    val assignOfficeId: Any? = null

    @SerializedName("complaint_date")
    @Expose
    val complaintDate: String? = null

    @SerializedName("complaint_details")
    @Expose
    val complaintDetails: String? = null

    /**
     * The coordinates arrive as text and must be parsed before any numeric use.
     */
    @SerializedName("complaint_latitude")
    @Expose
    val complaintLatitude: String? = null

    @SerializedName("complaint_longitude")
    @Expose
    val complaintLongitude: String? = null

    @SerializedName("complaint_photo")
    @Expose
    val complaintPhoto: String? = null

    @SerializedName("complaint_status")
    @Expose
    val complaintStatus: String? = null

    @SerializedName("complaint_video")
    @Expose
    val complaintVideo: Any? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("deleted_at")
    @Expose
    val deletedAt: Any? = null

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("office_assign_by")
    @Expose
    val officeAssignBy: Any? = null

    @SerializedName("tourist_id")
    @Expose
    val touristId: Int? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null

}
