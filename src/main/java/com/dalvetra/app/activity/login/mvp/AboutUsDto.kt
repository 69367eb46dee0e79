/*
 * Wraps the about response, in which Gson reads the nested "about" object into an AboutUs.
 */
package com.dalvetra.app.activity.login.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AboutUsDto() : Parcelable {

    /**
     * Remains null when the response has no "about" key.
     */
    @Expose
    @SerializedName("about")
    var result: AboutUs? = null
        private set

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutUsDto> {
        override fun createFromParcel(parcel: Parcel): AboutUsDto {
            return AboutUsDto(parcel)
        }

        override fun newArray(size: Int): Array<AboutUsDto?> {
            return arrayOfNulls(size)
        }
    }
}
