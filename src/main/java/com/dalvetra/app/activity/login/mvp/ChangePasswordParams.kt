/*
 * Request body for a password change; PaperParcel generates its parceling, and the defaults allow
 * a no-argument instance.
 */
package com.dalvetra.app.activity.login.mvp

import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class ChangePasswordParams(val email: String = "", val password: String = ""): PaperParcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelChangePasswordParams.CREATOR
    }
}
