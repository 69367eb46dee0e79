/*
 * Arrival details sent to the server, made Parcelable by the PaperParcel-generated code; each
 * field defaults to 0 or an empty string.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class ArrivalDetailParams(
        val tourist_id: Int = 0,
        val date_of_arrival: String = "",
        val mode_of_transport: String = "",
        val local_contact_number: String = "",
        val purpose_of_visit: String = ""
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrivalDetailParams> = PaperParcelArrivalDetailParams.CREATOR
    }
}
