/*
 * Login response envelope: error and message strings and the user profile, which Gson reads from
 * the "app_user" key into result.
 */
package com.dalvetra.app.activity.login.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginDto {
    @Expose
    @SerializedName("error")
    var error: String? = null
        private set

    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("app_user")
    var result: Login? = null
        private set
}
