/*
 * Gson target for the events response. The JSON "events" array is placed in result.
 */
package com.dalvetra.app.fragment.event.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDto {

    @Expose
    @SerializedName("events")
    val result: ArrayList<EventList>? = null
}
