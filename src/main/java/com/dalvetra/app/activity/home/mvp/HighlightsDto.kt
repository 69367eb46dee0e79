/*
 * Gson response wrapping the highlight list, which is null when its key is absent.
 */
package com.dalvetra.app.activity.home.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HighlightsDto {
    @Expose
    @SerializedName("higlights")
    val result: Array<HighlightsData>? = null
}
