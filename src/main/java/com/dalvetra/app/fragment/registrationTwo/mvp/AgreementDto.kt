/*
 * Gson fills result from the JSON "result" array of agreements; the private setter leaves
 * deserialization as the only writer.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgreementDto {

    @SerializedName("result")
    @Expose
    var result: ArrayList<AgreementList>? = null
        private set

}
