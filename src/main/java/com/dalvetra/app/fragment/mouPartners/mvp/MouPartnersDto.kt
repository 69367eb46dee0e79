/*
 * Gson wrapper that reads the response's mou_partners array into result, leaving it null if the
 * key is absent.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MouPartnersDto {

    @Expose
    @SerializedName("mou_partners")
    var result: ArrayList<MouPartnersList>? = null
        private set
}
