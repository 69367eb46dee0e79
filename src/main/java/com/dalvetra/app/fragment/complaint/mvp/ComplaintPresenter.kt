/*
 * Connects the complaint screen's events to the network model. onCreateView subscribes to the
 * view's camera, video, submit and SMS streams. imageByte and videoData store the chosen picture
 * as PNG bytes and the video as a multipart part in fields, and sendComplaint reads those fields
 * later, so an attachment must be set before submit to be sent. On submit, isValid gates the
 * request. The request then runs off the main thread, and its outcome goes to the success or error
 * handler. Subscriptions held in compositeDisposable are disposed by onDestroyView.
 */
package com.dalvetra.app.fragment.complaint.mvp

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.dalvetra.app.fragment.resource.ResourceFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

@SuppressLint("CheckResult")
class ComplaintPresenter(
        private val complaintView: ComplaintView,
        private val complaintModel: ComplaintModel) {

    /**
     * Holds the request, dialog and OK-button subscriptions so onDestroyView can dispose them
     * together.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * PNG bytes of the last chosen picture; null until imageByte runs, and uploadImage wraps them
     * into the complaint_photo part.
     */
    private var pic: ByteArray? = null
    /**
     * Multipart part for the last chosen video, set by videoData and handed to the model as it
     * stands.
     */
    private var uploadVideo: MultipartBody.Part? = null

    // size of the selected video in KB
    private var length: Long = 0

    fun onCreateView() {
        takePicture()
        recordVideo()
        getSubmitBtnObservable()
        complaintView.setCurrentFrag()
        sendSms()
    }

    private fun takePicture() {
        complaintView.cameraObservable
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        complaintView.showPictureDialog()
                    }
                })
    }

    private fun recordVideo() {
        complaintView.videoObservable
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        complaintView.showVideoDialog()
                    }
                })
    }

    /**
     * Checks the message first, so an empty message reports only that error; then the video size
     * in KB against 5000, e.g. a 6,000,000-byte file gives 5859 KB and is rejected.
     */
    private fun isValid(): Boolean {
        return when {
            complaintView.getComplaint().isEmpty() -> {
                complaintView.setComplaintError("Please enter message.")
                false
            }
            length > 5000 -> {
                complaintView.showErrorToast("File size must be less than 5MB")
                false
            }
            else -> true
        }
    }

    /**
     * Builds a new part from pic on every call, named image.png under complaint_photo; logs and
     * returns null when no picture was set.
     */
    private fun uploadImage(): MultipartBody.Part? {
        var image: MultipartBody.Part? = null
        if (pic != null) {
            val imageBody = RequestBody.create(MediaType.parse("image/png"), pic!!)
            image = MultipartBody.Part.createFormData("complaint_photo", "image.png", imageBody)
        } else {
            Log.e("Image Error :", "No image to upload")
        }
        return image
    }

    @Throws(IOException::class)
    fun imageByte(uri: Uri) {
        val thumbnail = complaintView.getThumbnail(uri)
        val output = ByteArrayOutputStream()
        thumbnail!!.compress(Bitmap.CompressFormat.PNG, 100, output)
        val pictureBytes = output.toByteArray()
        val encodedImage = Base64.encodeToString(pictureBytes, Base64.DEFAULT)
        pic = pictureBytes
        complaintView.setImageTag()

    }

    /**
     * Same storage path as the URI overload, for a bitmap already in memory.
     */
    @Throws(IOException::class)
    fun imageByte(bmp: Bitmap) {
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val pictureBytes = stream.toByteArray()
        val encodedImage = Base64.encodeToString(pictureBytes, Base64.DEFAULT)
        pic = pictureBytes
        complaintView.setImageTag()
    }

    @Throws(IOException::class)
    fun videoData(uri: Uri) {
        val file = File(complaintView.getRealPathFromURIPath(uri))
        val requestBody = RequestBody.create(MediaType.parse("video/*"), file)
        uploadVideo = MultipartBody.Part.createFormData("complaint_video", file.name, requestBody)
        Log.e("Video file :", uploadVideo.toString())
        complaintView.setVideoTag()
        // Integer division truncates: 5,119,999 bytes gives 4999 KB, which passes the 5000 limit.
        length = file.length()
        length /= 1024
    }

    private fun getSubmitBtnObservable() {
        complaintView.submitObservable
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        if (isValid()) {
                            sendComplaint()
                        }
                    }
                })
    }

    /**
     * Sends all five fields as text/plain parts keyed by their form field names; the tourist id is
     * sent as its decimal string.
     */
    private fun complaintParams(): HashMap<String, RequestBody> {
        val complaintParams = HashMap<String, RequestBody>()

        complaintParams["tourist_id"] = toRequestBody(complaintView.getTouristId().toString())
        complaintParams["complaint_date"] = toRequestBody(complaintView.getCurrentDate())
        complaintParams["complaint_latitude"] = toRequestBody(complaintView.getLatitude())
        complaintParams["complaint_longitude"] = toRequestBody(complaintView.getLongitude())
        complaintParams["complaint_details"] = toRequestBody(complaintView.getComplaint())

        return complaintParams
    }

    private fun toRequestBody(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }

    /**
     * The progress dialog opens before the request, and both result handlers dismiss it.
     */
    private fun sendComplaint() {
        showProgressDialogView()
        val complaint: Observable<ComplaintDto>
        // Chooses the model call from which attachments are set; uploadImage rebuilds its part on
        // each call, so a non-null check here means the later !! call also gets a part.
        complaint = if (uploadImage() != null && uploadVideo != null) {
            complaintModel.getComplaintObservable(complaintParams(), uploadImage()!!, uploadVideo)
        } else if (uploadImage() == null) {
            complaintModel.getComplaintWithoutImageObservable(complaintParams(), uploadVideo)
        } else if (uploadVideo == null) {
            complaintModel.getComplaintWithoutVideoObservable(complaintParams(), uploadImage()!!)
        } else {
            complaintModel.getComplaintWithoutAttachments(complaintParams())
        }

        // The request runs on the IO scheduler and its result is handled on the main thread,
        // because the handlers update views; holding it in compositeDisposable lets onDestroyView
        // cancel it.
        compositeDisposable.add(complaint
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({this.onComplaintSuccess(it)}, {this.onComplaintError(it)})
        )
    }

    /**
     * Clears the title and message fields, then switches to ResourceFragment through the model.
     */
    private fun onComplaintSuccess(complaintDto: ComplaintDto) {
        complaintView.dismissProgressDialog()
        complaintView.showSuccessToast("Your complaint has been issued.")
        complaintView.setTitle("")
        complaintView.setComplaint("")
        complaintModel.startFragment(ResourceFragment())
    }

    /**
     * HTTP errors show the server's message in a dialog. Timeouts are tested before IOException
     * because SocketTimeoutException is a subclass of it, so the reverse order would show the
     * network toast instead. Other errors show nothing, but still wire up the OK button.
     */
    private fun onComplaintError(throwable: Throwable) {
        complaintView.dismissProgressDialog()
        if (throwable is HttpException) {
            val errBody = throwable.response().errorBody()!!
            showResponseInfoDialogView("Error", getErrorMessage(errBody))
        } else if (throwable is SocketTimeoutException) {
            complaintView.showToast("Time Out")
        } else if (throwable is IOException) {
            complaintView.showToast("No Network Connection")
        }
        getResponseDialogOkBtn()
    }

    /**
     * The view's Boolean dialog stream gets a no-op observer, which is disposed with the others in
     * onDestroyView.
     */
    private fun showProgressDialogView() {
        val observer = progressDialogObservable()
        complaintView.showProgressDialog().subscribe(observer)
        compositeDisposable.add(observer)
    }

    private fun progressDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(boolean: Boolean) {
                //nothing here
            }

            override fun onError(throwable: Throwable) {

            }

            override fun onComplete() {

            }
        }
    }

    /**
     * Returns the body's error field, e.g. {"error":"Invalid id"} gives Invalid id. A JSON body
     * without that field gives an empty string, and a body that is not JSON gives the parse
     * exception's message. OkHttp lets string() read the body only once.
     */
    private fun getErrorMessage(responseBody: ResponseBody): String {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            try {
                jsonObject.getString("error")
            } catch (e: Exception) {
                ""
            }
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    /**
     * Opens the response dialog and ties its stream to a no-op observer disposed with the rest,
     * then fills in the title and message.
     */
    private fun showResponseInfoDialogView(title: String, msg: String) {
        val observer = responseInfoDialogObservable()
        complaintView.showResponseInfoDialog().subscribe(observer)
        compositeDisposable.add(observer)
        complaintView.setResponseDialogContent(title, msg)
    }

    private fun responseInfoDialogObservable(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            override fun onNext(boolean: Boolean) {
                //nothing here
            }

            override fun onError(throwable: Throwable) {

            }

            override fun onComplete() {

            }
        }
    }

    /**
     * Dismisses the response dialog on each OK-button event; the subscription is held in
     * compositeDisposable.
     */
    private fun getResponseDialogOkBtn() {
        compositeDisposable.add(complaintView.responseDialogOkBtn
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        complaintView.dismissResponseDialog()
                    }
                }))
    }

    /**
     * Sends the SMS through the view only when the message is non-empty; otherwise it marks the
     * message field, as the first check in isValid does.
     */
    private fun sendSms() {
        complaintView.sendSmsObservable
            .subscribe {
                if(complaintView.getComplaint().length > 0) {
                    complaintView.sendSms()
                } else {
                    complaintView.setComplaintError("Please enter message")
                }
            }
    }

    /**
     * clear disposes every held subscription but leaves the container usable, so later calls can
     * add new ones.
     */
    fun onDestroyView() {
        compositeDisposable.clear()
    }
}
