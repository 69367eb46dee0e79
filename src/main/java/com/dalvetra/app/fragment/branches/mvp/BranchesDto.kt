/*
 * Gson wrapper for the branches response; result stays null if the JSON lacks "branches".
 */
package com.dalvetra.app.fragment.branches.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchesDto {

    @SerializedName("branches")
    @Expose
    val result: ArrayList<BranchesList>? = null

}
