/*
 * Gson response model holding a message and a result list of comment entries; each property stays
 * null when its JSON key is absent.
 */
package com.dalvetra.app.activity.detail.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MarkAsSafeCommentsDto {

    @SerializedName("message")
    @Expose
    val message: String? = null
    @SerializedName("result")
    @Expose
    val result: ArrayList<MarkAsSafeCommentsList>? = null

}
