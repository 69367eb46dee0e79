/*
 * Gson target for the countries response: the JSON array under "countries" lands in result as
 * CountriesList entries.
 */
package com.dalvetra.app.activity.register.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountriesDto() : Parcelable
{
    @SerializedName("countries")
    @Expose
    var result: ArrayList<CountriesList>? = null
        // The private setter means only Gson, which writes the field by reflection, fills it;
        // result stays null if the "countries" key is absent.
        private set

    constructor(parcel: Parcel) : this()
    {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {

    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountriesDto>
    {
        override fun createFromParcel(parcel: Parcel): CountriesDto
        {
            return CountriesDto(parcel)
        }

        override fun newArray(size: Int): Array<CountriesDto?>
        {
            return arrayOfNulls(size)
        }
    }

}
