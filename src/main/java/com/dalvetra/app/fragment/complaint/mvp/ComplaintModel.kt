/*
 * Builds the requests that send a complaint and swaps fragments in the host activity. There are
 * four request methods, one for each mix of attachments. Each passes the text parameters and any
 * parts to its own WebService call against ApiUrls.COMPLAINTS. Each returns that Observable
 * unchanged, which leaves subscribing and threading to the caller.
 */
package com.dalvetra.app.fragment.complaint.mvp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dalvetra.app.R
import com.dalvetra.app.api.ApiUrls
import com.dalvetra.app.api.WebService

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ComplaintModel(private val appCompatActivity: AppCompatActivity, private val webService: WebService) {

    /**
     * Both parts are nullable here, unlike in the image-only variant, so a caller can pass null
     * for either one.
     */
    fun getComplaintObservable(complaintParams: HashMap<String, RequestBody>,uploadImage: MultipartBody.Part?, uploadVideo: MultipartBody.Part?): Observable<ComplaintDto> {
        return webService.setComplaints(ApiUrls.COMPLAINTS,complaintParams,uploadImage,uploadVideo)
    }

    /**
     * Sends the text parameters with an optional video part and no image part.
     */
    fun getComplaintWithoutImageObservable(complaintParams: HashMap<String, RequestBody>,uploadVideo: MultipartBody.Part?): Observable<ComplaintDto> {
        return webService.setComplaintsWithoutImage(ApiUrls.COMPLAINTS,complaintParams,uploadVideo)
    }

    /**
     * The image part is non-null in this variant, so any image must be built before calling.
     */
    fun getComplaintWithoutVideoObservable(complaintParams: HashMap<String, RequestBody>,uploadImage: MultipartBody.Part): Observable<ComplaintDto> {
        return webService.setComplaintsWithoutVideo(ApiUrls.COMPLAINTS,complaintParams,uploadImage)
    }

    /**
     * Sends only the text parameters as form parts, with no file part.
     */
    fun getComplaintWithoutAttachments(complaintParams: HashMap<String, RequestBody>): Observable<ComplaintDto> {
        return webService.setComplaintsWithoutAttachments(ApiUrls.COMPLAINTS,complaintParams)
    }

    //replace the content frame with the given fragment
    fun startFragment(fragment: Fragment) {
        // Uses the activity's own fragment manager, so the swap targets the activity's layout and
        // not this fragment's child fragments.
        val transaction = appCompatActivity.supportFragmentManager.beginTransaction()
        // replace removes every fragment currently added to flContent before it adds the new one.
        transaction.replace(R.id.flContent,fragment)
        // The transaction is not added to the back stack. It runs asynchronously, and still runs
        // when the answer comes after the activity state was saved.
        transaction.commitAllowingStateLoss()
    }
}
