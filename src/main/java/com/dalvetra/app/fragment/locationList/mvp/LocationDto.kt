/*
 * Wraps the list of location records that Gson reads from the JSON key result; the list stays null
 * when the key is missing.
 */
package com.dalvetra.app.fragment.locationList.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationDto () : Parcelable{


    @SerializedName("result")
    @Expose
    var result: ArrayList<LocationList>? = null
        private set


    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationDto> {
        override fun createFromParcel(parcel: Parcel): LocationDto {
            return LocationDto(parcel)
        }

        override fun newArray(size: Int): Array<LocationDto?> {
            return arrayOfNulls(size)
        }
    }
}
