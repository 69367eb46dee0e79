/*
 * Holds the five complaint fields as a Parcelable value so they can travel in Android Bundles or
 * Intents; PaperParcel generates the Parcel read and write code behind CREATOR.
 */
package com.dalvetra.app.fragment.complaint.mvp

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class ComplaintParams(
        val tourist_id: Int = 0,
        val complaint_date: String = "",
        val complaint_latitude: String = "",
        val complaint_longitude: String = "",
        val complaint_details: String = "") : PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ComplaintParams> = PaperParcelComplaintParams.CREATOR
    }
}
