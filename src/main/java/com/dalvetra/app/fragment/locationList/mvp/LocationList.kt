/*
 * Describes one office or location record as Gson reads it from JSON. Every property is nullable,
 * so an absent key leaves null. Private setters block writes from other code, while Gson still
 * fills the backing fields by reflection.
 */
package com.dalvetra.app.fragment.locationList.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationList () : Parcelable{

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
        private set

    /**
     * deleted_at is read like any other field; nothing in this class filters out records that
     * carry it.
     */
    @SerializedName("deleted_at")
    @Expose
    var deletedAt: String? = null
        private set

    @SerializedName("district_code")
    @Expose
    var districtCode: String? = null
        private set

    @SerializedName("district_id")
    @Expose
    var districtId: Int? = null
        private set

    /**
     * Because the type is Int, the JSON value must be a whole number that fits in 32 bits, or Gson
     * parsing fails for the whole response.
     */
    @SerializedName("emergency_number")
    @Expose
    var emergency_number: Int?  =null
        private set

    @SerializedName("english_name")
    @Expose
    var englishName: String? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("nepali_name")
    @Expose
    var nepaliName: String? = null
        private set

    @SerializedName("office_address")
    @Expose
    var officeAddress: String? = null
        private set

    @SerializedName("office_code")
    @Expose
    var officeCode: String? = null
        private set

    @SerializedName("office_contact_number")
    @Expose
    var officeContactNumber: String? = null
        private set

    @SerializedName("office_details")
    @Expose
    var officeDetails: String? = null
        private set

    @SerializedName("office_email")
    @Expose
    var officeEmail: String? = null
        private set

    /**
     * This value is kept as a String, so callers who need a number must parse it themselves and
     * handle null.
     */
    @SerializedName("office_lat")
    @Expose
    var officeLat: String? = null
        private set

    /**
     * The JSON key is office_lang while the property is named officeLong, so the mapping depends
     * on this annotation alone.
     */
    @SerializedName("office_lang")
    @Expose
    var officeLong: String? = null
        private set

    @SerializedName("office_name")
    @Expose
    var officeName: String? = null
        private set

    @SerializedName("office_path")
    @Expose
    var officePath: String? = null
        private set

    @SerializedName("office_sms_number")
    @Expose
    var officeSmsNumber: String? = null
        private set

    @SerializedName("office_status")
    @Expose
    var officeStatus: String? = null
        private set

    @SerializedName("office_type_id")
    @Expose
    var officeTypeId: Int? = null
        private set

    @SerializedName("office_type_name")
    @Expose
    var officeTypeName: String? = null
        private set

    @SerializedName("parent_id")
    @Expose
    var parentId: Int? = null
        private set

    @SerializedName("pradesh_id")
    @Expose
    var pradeshId: Int? = null
        private set

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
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

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field that
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<LocationList> {
        override fun createFromParcel(parcel: Parcel): LocationList {
            return LocationList(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<LocationList?> {
            return arrayOfNulls(size)
        }
    }
}
