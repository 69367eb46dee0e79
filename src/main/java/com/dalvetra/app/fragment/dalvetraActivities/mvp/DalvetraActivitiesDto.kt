/*
 * Gson target for the activities response; result stays null when the JSON has no "activities"
 * key.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DalvetraActivitiesDto {

    @SerializedName("activities")
    @Expose
    val result: ArrayList<DalvetraActivitiesList>? = null

}
