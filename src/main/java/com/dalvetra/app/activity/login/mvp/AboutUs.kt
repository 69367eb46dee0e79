/*
 * Describes the office's about details as Gson reads them from JSON. Setters are private, so
 * values arrive only through Gson's reflection, and any key missing from the JSON leaves its field
 * null.
 */
package com.dalvetra.app.activity.login.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AboutUs() : Parcelable {
    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set
    /**
     * The JSON key "content" fills this property despite its different name.
     */
    @Expose
    @SerializedName("content")
    var office_details: String? = null
        private set
    @Expose
    @SerializedName("office_email")
    var office_email: String? = null
        private set
    @Expose
    @SerializedName("office_sms_number")
    var office_sms_number: String? = null
        private set

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<AboutUs> {
        override fun createFromParcel(parcel: Parcel): AboutUs {
            return AboutUs(parcel)
        }

        override fun newArray(size: Int): Array<AboutUs?> {
            return arrayOfNulls(size)
        }
    }
}
