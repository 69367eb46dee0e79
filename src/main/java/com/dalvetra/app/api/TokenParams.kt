/*
 * Carries an email and password, each empty by default, as the getToken request body; PaperParcel
 * generates the Parcelable code that CREATOR exposes.
 */
package com.dalvetra.app.api

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class TokenParams(
        val email: String = "",
        val password: String = ""
) : PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TokenParams> = PaperParcelTokenParams.CREATOR
    }
}
