/*
 * Top-level Gson response of the register call. error and message sit at the root, and the user is
 * nested under app_user, which is null when that key is absent.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegistrationDto
{
    @SerializedName("error")
    @Expose
    val error: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("app_user")
    @Expose
    val appUser: RegistrationData? = null

}
