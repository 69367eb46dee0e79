package com.dalvetra.app.fragment.complaint.mvp

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.appUtils.sms.SendSmsUtils
import com.dalvetra.app.appUtils.sms.SmsConstants
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_complaint.view.*
import java.io.IOException

/**
 * A FrameLayout that inflates fragment_complaint into itself. Pickers are started through the
 * activity, so HomeActivity.onActivityResult receives the request codes unchanged and hands them
 * to the ComplaintFragment in flContent: 1 gallery image, 2 camera image, 100 gallery video,
 * 200 camera video.
 */
class ComplaintView(
    private val appCompatActivity: AppCompatActivity, private val progressDialog: ProgressDialog,
    private val responseInfoDialog: ResponseInfoDialog, private val sharedPreferenceUtils: SharedPreferenceUtils
) : FrameLayout(appCompatActivity) {

    init {
        inflate(appCompatActivity, R.layout.fragment_complaint, this)
    }

    // clears the current fragment value saved in shared preference
    fun setCurrentFrag() {
        sharedPreferenceUtils.save("Current_Frag", "")
    }

    // click streams of the screen's buttons
    val cameraObservable: Observable<Any>
        get() = RxView.clicks(btnCamera)

    val videoObservable: Observable<Any>
        get() = RxView.clicks(btnVideo)

    val submitObservable: Observable<Any>
        get() = RxView.clicks(btnSubmit)

    val sendSmsObservable: Observable<Any>
        get() = RxView.clicks(btnSendSms)

    // asks whether the photo comes from the gallery (request 1) or the camera (request 2)
    fun showPictureDialog() {
        AlertDialog.Builder(appCompatActivity)
            .setTitle(R.string.lists_add_photo)
            .setItems(R.array.lists_photo_sources) { _, which ->
                if (which == 0)
                    startForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1)
                else
                    startForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2)
            }
            .show()
    }

    // asks whether the video comes from the gallery (request 100) or the camera (request 200)
    fun showVideoDialog() {
        AlertDialog.Builder(appCompatActivity)
            .setTitle(R.string.lists_add_video)
            .setItems(R.array.lists_video_sources) { _, which ->
                if (which == 0)
                    startForResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 100)
                else
                    startForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), 200)
            }
            .show()
    }

    private fun startForResult(intent: Intent, requestCode: Int) =
        appCompatActivity.startActivityForResult(intent, requestCode)

    // a scaled-down bitmap of the picked image, or null when it cannot be decoded
    @Throws(IOException::class)
    fun getThumbnail(uri: Uri): Bitmap? {
        return ComplaintData().getThumbnail(uri, appCompatActivity)
    }

    // the file path of a content Uri from the MediaStore DATA column, else the Uri's own path
    fun getRealPathFromURIPath(uri: Uri): String {
        val cursor = appCompatActivity.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index != -1 && it.moveToFirst() && it.getString(index) != null)
                return it.getString(index)
        }
        return uri.path ?: ""
    }

    // marks that a photo is attached
    fun setImageTag() {
        tvImageTag.visibility = View.VISIBLE
    }

    // marks that a video is attached
    fun setVideoTag() {
        tvVideoTag.visibility = View.VISIBLE
    }

    fun getComplaint(): String {
        return etComplaint.text.toString()
    }

    fun setComplaint(complaint: String) {
        etComplaint.setText(complaint)
    }

    fun setComplaintError(error: String) {
        etComplaint.error = error
        etComplaint.requestFocus()
    }

    fun setTitle(title: String) {
        etTitle.setText(title)
    }

    fun getTouristId(): Int {
        return sharedPreferenceUtils.getInt("Tourist_Id")
    }

    fun getCurrentDate(): String {
        return Utils.getCurrentDate()
    }

    fun getLatitude(): String {
        return sharedPreferenceUtils.get("Latitude")
    }

    fun getLongitude(): String {
        return sharedPreferenceUtils.get("Longitude")
    }

    // sends the complaint text to the office's SMS number and tells the user how it went
    fun sendSms() {
        val smsResult = SendSmsUtils.sendSMS(appCompatActivity, appCompatActivity, getComplaint(), sharedPreferenceUtils.get("Office_Sms"))
        if (smsResult.smsStatus == SmsConstants.SUCCESSFUL_SMS_SENT)
            showSuccessToast(smsResult.smsMessage)
        else
            showErrorToast(smsResult.smsMessage)
    }

    fun showProgressDialog(): Observable<Boolean> {
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        responseInfoDialog.setDialogContents(title, msg)
    }

    val responseDialogOkBtn: Observable<Any>
        get() = responseInfoDialog.getBtnOkObservable()

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

    fun showSuccessToast(msg: String) {
        Utils.successToast(appCompatActivity, msg)
    }

    fun showErrorToast(msg: String) {
        Utils.errorToast(appCompatActivity, msg)
    }
}
