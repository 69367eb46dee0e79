/*
 * Gson model for the token response: token is declared as a val set to null, and Gson fills it by
 * reflection from the "token" key. Parcelable support comes from the CREATOR companion.
 */
package com.dalvetra.app.activity.splashScreen.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenDto() : Parcelable {
    @SerializedName("token")
    @Expose
    val token: String? = null
    constructor(parcel: Parcel) : this() {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        // 0 means the parcel contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenDto> {
        override fun createFromParcel(parcel: Parcel): TokenDto {
            return TokenDto(parcel)
        }

        override fun newArray(size: Int): Array<TokenDto?> {
            // Gives a null-filled array of the requested size when Parcelable arrays are created.
            return arrayOfNulls(size)
        }
    }
}
