/*
 * Holds the change-password response as Gson reads it: error, message and result as raw strings,
 * which stay null when absent.
 */
package com.dalvetra.app.activity.login.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordDto {
    @Expose
    @SerializedName("error")
    var error: String? = null
        private set
    @Expose
    @SerializedName("message")
    var message: String? = null
        private set
    @Expose
    @SerializedName("result")
    var result: String? = null
        private set
}
