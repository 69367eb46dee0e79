/*
 * Parcelable holder of the values entered for registration, all kept as nullable strings, so it
 * can travel in a Bundle or Intent. writeToParcel writes the eight fields in a fixed order, and
 * the Parcel constructor reads them back in that same order.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import android.os.Parcel
import android.os.Parcelable

class RegistrationList() : Parcelable
{
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var id: String? = null
    var gender: String? = null
    var countryId: String? = null

    // The reads must match the writes one for one. Adding or moving a field in only one of the two
    // shifts every later value, so email could end up in password.
    constructor(parcel: Parcel) : this()
    {
        firstName = parcel.readString()
        middleName = parcel.readString()
        lastName = parcel.readString()
        email = parcel.readString()
        password = parcel.readString()
        id = parcel.readString()
        gender = parcel.readString()
        countryId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(id)
        parcel.writeString(gender)
        parcel.writeString(countryId)
    }

    // Zero signals that the parcel holds no file descriptors.
    override fun describeContents(): Int
    {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild instances.
    companion object CREATOR : Parcelable.Creator<RegistrationList>
    {
        override fun createFromParcel(parcel: Parcel): RegistrationList
        {
            return RegistrationList(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationList?>
        {
            return arrayOfNulls(size)
        }
    }
}
