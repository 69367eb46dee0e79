/*
 * Gson reads the JSON "activity" object into the property result, reusing DalvetraActivitiesList,
 * so the property name differs from its key.
 */
package com.dalvetra.app.fragment.registrationTwo.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesList

class ArrivalDetailDto {

    @SerializedName("activity")
    @Expose
    var result: DalvetraActivitiesList? = null
        private set
}
