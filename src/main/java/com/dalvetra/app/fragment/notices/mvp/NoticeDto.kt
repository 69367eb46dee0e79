/*
 * Gson wrapper whose result takes the response's "notices" array, or null if that key is absent.
 */
package com.dalvetra.app.fragment.notices.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NoticeDto {

    @SerializedName("notices")
    @Expose
    var result: ArrayList<NoticeList>? = null
        private set

}
