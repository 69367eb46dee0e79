/*
 * One complaint comment from the JSON, holding only its response_details text.
 */
package com.dalvetra.app.activity.detail.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComplaintCommentsList {

	@SerializedName("response_details") @Expose val responseDetail: String? = null

}
