/*
 * Request body for setting an event's mark-safe status. It is made Parcelable through
 * PaperParcel's generated code, and any field left out keeps its default of -1 or an empty string.
 */
package com.dalvetra.app.fragment.event.mvp

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class EventParams(
        val event_id: Int = -1,
        val tourist_id: Int = -1,
        val device_id: String = "",
        val mark_as_safe_date: String = "",
        val lat: String = "",
        val lang: String = "",
        val comment: String = "",
        val mark_as_saves_status: String = ""
) : PaperParcelable {

    companion object {
        /**
         * Exposed as a static field through JvmField so that Android's Parcelable lookup can find
         * CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<EventParams> = PaperParcelEventParams.CREATOR
    }
}
