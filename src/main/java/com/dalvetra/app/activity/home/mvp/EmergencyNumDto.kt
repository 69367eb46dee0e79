/*
 * Gson response holding the emergency number as a nullable "result" string.
 */
package com.dalvetra.app.activity.home.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmergencyNumDto {
    @Expose
    @SerializedName("result")
    val result: String? = null

}
