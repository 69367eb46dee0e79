/*
 * Gson target for the resources response; result stays null when the eduresources key is absent.
 */
package com.dalvetra.app.fragment.resource.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResourceDto {

    @Expose
    @SerializedName("eduresources")
    var result: ArrayList<ResourceList>? = null
        private set
}
