/*
 * Gson response for complaint comments, with error and message strings plus a result list. Any
 * field missing from the JSON stays null.
 */
package com.dalvetra.app.activity.detail.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ComplaintCommentsDto {

	@SerializedName("error") @Expose val error: String? = null
	@SerializedName("message") @Expose val message: String? = null
	@SerializedName("result") @Expose val result: ArrayList<ComplaintCommentsList>? = null
}
