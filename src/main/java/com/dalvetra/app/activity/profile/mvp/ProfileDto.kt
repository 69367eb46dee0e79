/*
 * Wraps the response body, whose profile object arrives under the "user" key.
 */
package com.dalvetra.app.activity.profile.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileDto {

    @SerializedName("user")
    @Expose
    val result: Profile? = null
}
