/*
 * One country entry from the countries response, filled by Gson from the snake_case keys named in
 * each @SerializedName.
 */
package com.dalvetra.app.activity.register.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountriesList() : Parcelable
{

    // Every property is nullable and stays null when its key is missing from the JSON, because
    // Gson only sets the keys it finds; the private setters stop anything but Gson from changing
    // them.
    @SerializedName("country_name") @Expose
    var country_name : String?= null
        private set

    @SerializedName("short_name") @Expose
    var short_name : String?= null
        private set

    // Parsed as a number, so a JSON id that is not an integer makes Gson fail the whole parse.
    @SerializedName("id") @Expose
    var id: Int? = null
        private set

    @SerializedName("status") @Expose
    var status: String?= null
        private set

    @SerializedName("created_at") @Expose
    var created_at: String?= null
        private set

    @SerializedName("updated_at") @Expose
    var updated_at: String?= null
        private set

    @SerializedName("deleted_at") @Expose
    var deleted_at: String?= null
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

    companion object CREATOR : Parcelable.Creator<CountriesList>
    {
        override fun createFromParcel(parcel: Parcel): CountriesList
        {
            return CountriesList(parcel)
        }

        override fun newArray(size: Int): Array<CountriesList?>
        {
            return arrayOfNulls(size)
        }
    }

}
