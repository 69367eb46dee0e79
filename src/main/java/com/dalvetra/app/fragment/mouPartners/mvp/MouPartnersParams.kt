/*
 * Parcelable bundle of request values: partner id, tourist id, device id, date, lat, lang, comment
 * and status. PaperParcel generates the parceling behind CREATOR. Omitted ids default to -1 and
 * omitted strings to empty.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class MouPartnersParams(
    val mouPartners_id: Int = -1,
    val tourist_id: Int = -1,
    val device_id: String = "",
    val mark_as_safe_date: String = "",
    val lat: String = "",
    val lang: String = "",
    val comment: String = "",
    val mark_as_saves_status: String = ""
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MouPartnersParams> = PaperParcelMouPartnersParams.CREATOR
    }
}
