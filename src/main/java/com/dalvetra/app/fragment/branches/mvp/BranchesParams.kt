/*
 * Parcelable holder whose ids default to -1 and strings to empty; PaperParcel generates the
 * parceling code that CREATOR exposes.
 */
package com.dalvetra.app.fragment.branches.mvp

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class BranchesParams(val branches_id: Int = -1,
                     val tourist_id: Int = -1,
                     val device_id: String = "", val mark_as_safe_date: String = "",
                     val lat: String = "", val lang: String = "",
                     val comment: String = "", val mark_as_saves_status: String = "") : PaperParcelable {

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BranchesParams> = PaperParcelBranchesParams.CREATOR
    }
}
