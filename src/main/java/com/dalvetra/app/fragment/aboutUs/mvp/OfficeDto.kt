/*
 * Wraps the office record found under the JSON key "office", and stays null when that key is
 * absent.
 */
package com.dalvetra.app.fragment.aboutUs.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfficeDto {

    @SerializedName("office")
    @Expose
    val result: OfficeData? = null

}
