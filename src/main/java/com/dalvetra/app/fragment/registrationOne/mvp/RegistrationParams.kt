/*
 * Carries the registration form values as a Parcelable, so they can be passed in Bundles and
 * Intents. Every property has a default, which lets a caller build an instance from only some
 * fields; country_id defaults to -1 and all other fields to "". PaperParcel generates the
 * parceling code, and the companion's CREATOR exposes it.
 */
package com.dalvetra.app.fragment.registrationOne.mvp

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class RegistrationParams(val full_name: String = "",
                         val email: String = "",
                         val password: String = "",
                         val country_id: Int = -1,
                         val address: String = "",
                         val enrollment: String = "",
                         val user_type: String = "",
                         val life_member: String = "",
                         val status: String = "",
                         val member_id : String = "",
                         val register_date: String = "",
                         val fcm_token: String = "") : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationParams> = PaperParcelRegistrationParams.CREATOR
    }
}
