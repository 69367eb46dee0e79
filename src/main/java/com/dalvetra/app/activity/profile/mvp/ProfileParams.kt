/*
 * Parcelable request body for a profile update, in which every field defaults to an empty string.
 */
package com.dalvetra.app.activity.profile.mvp

import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class ProfileParams(
        val full_name: String = "",
        val address: String = "",
        val email: String = "",
        val enrollment: String = "",
        val user_type: String = "",
        val life_member: String = "",
        val member_id: String = ""
) : PaperParcelable {
    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<ProfileParams> = PaperParcelProfileParams.CREATOR
    }
}
