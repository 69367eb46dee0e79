/*
 * Request body for submitting feedback, made Parcelable by PaperParcel. Its snake_case property
 * names are used unchanged by a field-name-based serializer.
 */
package com.dalvetra.app.fragment.rating.mvp

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class FeedbackParams(val tourist_id: Int = 0,
                     val date: String = "",
                     val text: String = "",
                     val rating_number: Int = 0) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackParams> = PaperParcelFeedbackParams.CREATOR
    }

}
