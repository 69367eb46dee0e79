/*
 * Shows one detail screen for several kinds of content by filling a shared shell layout. Each show
 * method clears the flContainer frame, inflates the layout for its content type into it, sets the
 * header title and binds the item's fields. Stored image and file paths are cleaned of square
 * brackets and double quotes and appended to uploadsUrl before Picasso or the downloader uses
 * them. showResource also sets up a notification channel and builder, which its download button's
 * callbacks reuse to report progress and the final result. The remaining methods return click and
 * dialog observables or pass calls on to the injected dialogs, adapter and preferences, so the
 * caller can react to user actions.
 */
package com.dalvetra.app.activity.detail.mvp

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils
import com.dalvetra.app.dialog.progressDialog.ProgressDialog
import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog
import com.dalvetra.app.fragment.branches.mvp.BranchesList
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetailDto
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetails
import com.dalvetra.app.fragment.conference.mvp.ConferenceList
import com.dalvetra.app.fragment.event.mvp.EventList
import com.dalvetra.app.fragment.locationList.mvp.LocationList
import com.dalvetra.app.fragment.dalvetraActivities.mvp.DalvetraActivitiesList
import com.dalvetra.app.fragment.notices.mvp.NoticeList
import com.dalvetra.app.fragment.notification.mvp.NotificationList
import com.dalvetra.app.fragment.resource.mvp.ResourceList
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.squareup.picasso.Picasso

import io.reactivex.Observable

import java.io.File
import java.io.IOException

import timber.log.Timber

/**
 * A FrameLayout that holds the injected dialogs, adapters and preferences for its whole life;
 * every show method replaces the content of the same container rather than building a new view.
 */
@SuppressLint("CheckResult")
class DetailView(private val appCompatActivity: AppCompatActivity,
                 private val progressDialog: ProgressDialog,
                 private val responseInfoDialog: ResponseInfoDialog,
                 private val sharedPreferenceUtils: SharedPreferenceUtils,
                 private val eventDetailAdapter: EventDetailAdapter,
                 private val conferenceDetailAdapter: ConferenceDetailAdapter) :
        FrameLayout(appCompatActivity) {

    /**
     * Set only by showResource when the resource has a file; the download callbacks dereference it
     * with !!, so they depend on showResource having run first.
     */
    private var mNotifyManager: NotificationManager? = null
    /**
     * Builder shared by the progress, completion and error callbacks, so each update rebuilds the
     * same notification (id 1) instead of posting a new one.
     */
    private var mBuilder: NotificationCompat.Builder? = null
    // Where the uploaded files are served; the setting "uploads.url" points runs elsewhere.
    private val uploadsUrl = System.getProperty("uploads.url", "https://files.example/uploads/")

    init {
        // Inflating with this as root puts flContainer, tvName and ibBack under the view, so
        // findViewById calls in every other method can find them.
        View.inflate(appCompatActivity, R.layout.activity_detail, this)
    }

    private fun setTitle(title: String) {
        // Looked up on each call rather than cached, so it works whichever detail layout is
        // currently inside flContainer.
        val tvName = findViewById<TextView>(R.id.tvName)
        tvName.text = title
    }

    fun showConference(conferenceList: ConferenceList, conferenceDetailDto: ConferenceDetailDto?) {
        // Clearing first means only one detail layout is ever attached; without it, repeated calls
        // would stack layouts in the frame.
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.helpline_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Conference Detail")

        val tvTitle = view.findViewById(R.id.tvTitle) as TextView
        val imageView = view.findViewById(R.id.imageView) as ImageView
        val tvInstruction = view.findViewById(R.id.tvInstruction) as TextView
        val tvNumber = view.findViewById(R.id.tvNumber) as TextView
        val ibCall = view.findViewById(R.id.ibCall) as ImageButton
        val rvTitles = view.findViewById(R.id.rvTitles) as RecyclerView

        tvTitle.text = conferenceList.title
        // The content is HTML, so tags are rendered as styled text rather than shown literally.
        tvInstruction.text = Html.fromHtml(conferenceList.content)

        // The banner is stored as a JSON-like array string; stripping '[', ']' and '"' turns a
        // value such as ["conf/a.jpg"] into conf/a.jpg before the URL prefix is added.
        if (conferenceList.conference_banner != null) {
            imageView.visibility = View.VISIBLE
            Timber.e("URL -> " + uploadsUrl + conferenceList.conference_banner!!.replace("[", "").replace("]", "").replace("\"", ""))
            Picasso.get()
                    .load(uploadsUrl + conferenceList.conference_banner!!.replace("[", "").replace("]", "").replace("\"", ""))
                    .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }

        // Reads the number from the TextView when tapped, so it dials whatever text the view shows
        // at that moment; an empty view gives an error toast instead of dialing.
        ibCall.setOnClickListener {
            if (tvNumber.text.toString().isNotEmpty()) {
                Utils.dial(appCompatActivity, tvNumber.text.toString())
            } else {
                Utils.errorToast(appCompatActivity, "Number not available")
            }
        }

        if (conferenceDetailDto != null) {
            // The list is bound only when a DTO is given and its result has at least one entry;
            // otherwise rvTitles is left without an adapter or layout manager.
            if (!conferenceDetailDto.result.isNullOrEmpty()) {
                val linearLayoutManager = LinearLayoutManager(appCompatActivity)
                conferenceDetailAdapter.showConferenceDetailsList(conferenceDetailDto.result)
                // The same adapter instance feeds getConferenceDetailObservable, so row events
                // from this list are what that observable emits.
                rvTitles.adapter = conferenceDetailAdapter
                rvTitles.layoutManager = linearLayoutManager
            }
        }

    }

    /**
     * Conference detail events are emitted by the conference detail adapter, not by this view.
     */
    fun getConferenceDetailObservable(): Observable<ConferenceDetails> {
        return conferenceDetailAdapter.getConferenceDetailObservable()

    }

    fun showLocation(locationList: LocationList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.location_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Location Detail")

        val tvName = view.findViewById(R.id.tvName) as TextView
        val tvAddress = view.findViewById(R.id.tvAddress) as TextView
        val tvOfficeDetail = view.findViewById(R.id.tvOfficeDetail) as TextView
        val tvEmail = view.findViewById(R.id.tvEmail) as TextView
        val tvNumber = view.findViewById(R.id.tvNumber) as TextView
        val tvSms = view.findViewById(R.id.tvSms) as TextView
        val ibCall = view.findViewById(R.id.ibCall) as ImageButton
        val ibSms = view.findViewById(R.id.ibSms) as ImageButton

        // All office fields are set as plain text except officeDetails, which is rendered from
        // HTML.
        tvName.text = locationList.officeName
        tvAddress.text = locationList.officeAddress
        tvOfficeDetail.text = Html.fromHtml(locationList.officeDetails)
        tvEmail.text = locationList.officeEmail
        tvNumber.text = locationList.officeContactNumber
        tvSms.text = locationList.officeSmsNumber


        // Call and SMS buttons each check their own TextView, so a location with a phone number
        // but no SMS number still dials but shows an error toast for SMS.
        ibCall.setOnClickListener {
            if (tvNumber.text.toString().isNotEmpty()) {
                Utils.dial(appCompatActivity, tvNumber.text.toString())
            } else {
                Utils.errorToast(appCompatActivity, "Number not available")
            }
        }

        ibSms.setOnClickListener {
            if (tvSms.text.toString().isNotEmpty()) {
                Utils.sendSMS(appCompatActivity, tvSms.text.toString())
            } else {
                Utils.errorToast(appCompatActivity, "Number not available")
            }
        }
    }

    fun showNotice(noticeList: NoticeList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.do_dont_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Detail")

        val tvPageName = view.findViewById(R.id.tvPageName) as TextView
        val ivNotice = view.findViewById(R.id.ivNotice) as ImageView
        val tvDescription = view.findViewById(R.id.tvDescription) as TextView

        // Only the title, image and description of the notice are bound; the image view is hidden
        // when the notice has no image.
        tvPageName.text = noticeList.notice_title


        if (noticeList.notice_image != null) {
            ivNotice.visibility = View.VISIBLE
            // Uses the same bracket and quote stripping as the conference banner before adding the
            // uploads prefix.
            Picasso.get()
                    .load(uploadsUrl + noticeList.notice_image!!.replace("[", "").replace("]", "").replace("\"", ""))
                    .into(ivNotice)
        } else {
            ivNotice.visibility = View.GONE
        }

        tvDescription.text = Html.fromHtml(noticeList.notice_details)

    }

    fun showDalvetraActivities(dalvetraActivitiesList: DalvetraActivitiesList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        // Reuses a layout with date and transport fields: the activity title goes into tvDate and
        // its HTML content into tvTransport.
        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.arrival_history_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("DALVETRA Activity Detail")

        val tvDate = view.findViewById(R.id.tvDate) as TextView
        val tvTransport = view.findViewById(R.id.tvTransport) as TextView
        val tvPurpose = view.findViewById(R.id.tvPurpose) as TextView
        val tvNumber = view.findViewById(R.id.tvNumber) as TextView

        tvDate.text = dalvetraActivitiesList.title
        tvTransport.text = Html.fromHtml(dalvetraActivitiesList.content)

    }

    /**
     * Besides binding title and content, this prepares a download of the attached file when there
     * is one, with progress shown in a system notification.
     */
    fun showResource(resourceList: ResourceList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.complaint_history_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Resource Detail")

        val tvDate = view.findViewById(R.id.tvDate) as TextView
        val tvDetail = view.findViewById(R.id.tvDetail) as TextView
        val ivConference = view.findViewById(R.id.ivConference) as ImageView
        val vvComplaint = view.findViewById(R.id.vvComplaint) as VideoView
        val rvComments = view.findViewById(R.id.rvComments) as RecyclerView
        val tvType = view.findViewById(R.id.tvType) as TextView

        val btnDownload = view.findViewById(R.id.btnDownload) as MaterialButton


        tvDate.text = resourceList.title
        tvDetail.text = (Html.fromHtml(resourceList.content))
        // The download button and notification setup happen only when the file path is neither
        // null nor empty; otherwise the button keeps its layout visibility.
        if (!resourceList.file.isNullOrEmpty()) {
            btnDownload.visibility = View.VISIBLE
            // Strip array brackets and quotes from the stored file path
            val url = uploadsUrl + resourceList.file!!.replace("[", "").replace("]", "").replace("\"", "")

            // Target folder is the external storage root plus the app name, e.g. <storage>/<app
            // name>.
            val dirName = Environment.getExternalStorageDirectory().toString() + '/' + appCompatActivity.getString(R.string.app_name)
            // The local file name is the stored path with the "eduResource/" prefix removed, so
            // "eduResource/guide.pdf" is saved as "guide.pdf".
            val file = resourceList.file!!.replace("eduResource/", "")

            val direct = File(dirName)

            // mkdir creates only the last folder level, which is enough here because the storage
            // root already exists.
            if (!direct.exists()) {
                direct.mkdir()
            }
            mNotifyManager = appCompatActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "my_channel"
                val Description = "This is my channel"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel("my_channel_01", name, importance)
                mChannel.description = Description
                mChannel.enableLights(true)
                mChannel.lightColor = Color.RED
                mChannel.enableVibration(true)
                mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                mChannel.setShowBadge(false)
                mNotifyManager!!.createNotificationChannel(mChannel)
            }

            // The channel id must match the one created above, or on Android O and later the
            // notification is not shown.
            mBuilder = NotificationCompat.Builder(appCompatActivity, "my_channel_01")
            mBuilder!!.setContentTitle("File Download")
                    .setContentText("Download in progress")
                    .setSmallIcon(android.R.drawable.stat_sys_download)


            btnDownload.setOnClickListener {

                // Checked before each download so that a file name containing parts such as "../"
                // cannot write outside the app's folder.
                if (!isInsideFolder(direct, file)) {
                    Utils.errorToast(appCompatActivity, "Download failed")
                    return@setOnClickListener
                }

                // Saves the file to the folder path under the cleaned name; the start, pause and
                // cancel listeners do nothing.
                PRDownloader.download(url, direct.path, file).build().setOnStartOrResumeListener {

                }.setOnPauseListener {

                }.setOnCancelListener {

                }.setOnProgressListener {

                    // The total size is unknown when the server sends no content length
                    if (it.totalBytes > 0) {
                        // Computed in Long arithmetic, multiplying before dividing; e.g. 250 of
                        // 1000 bytes gives 25.
                        val progress = ((it.currentBytes * 100) / it.totalBytes)
                        Log.e("onProgress :", progress.toString())

                        // Max is 100 to match the percentage, and the bar is determinate, so it
                        // fills as bytes arrive.
                        mBuilder!!.setProgress(100, progress.toInt(), false)
                        mNotifyManager!!.notify(1, mBuilder!!.build())
                    }

                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        Log.e("Download :", "Success")
                        // A progress of (0, 0, false) removes the bar, leaving only the completion
                        // text on the same notification.
                        mBuilder!!.setContentText("Download completed").setProgress(0, 0, false)
                        mNotifyManager!!.notify(1, mBuilder!!.build())
                    }

                    override fun onError(error: com.downloader.Error?) {
                        Log.e("Download err :", error.toString())
                        // Reuses notification id 1, so the failure message replaces the progress
                        // notification instead of adding a second one.
                        mBuilder!!.setContentText("Download failed").setProgress(0, 0, false)
                        mNotifyManager!!.notify(1, mBuilder!!.build())
                    }

                })
            }


        }

        // Runs whether or not a file exists, so the comment list always gets the fall-down layout
        // animation.
        val resId = R.anim.layout_animation_fall_down
        val animation = AnimationUtils.loadLayoutAnimation(appCompatActivity, resId)
        rvComments.layoutAnimation = animation

    }

    /**
     * Returns true only when the canonical path of name lies strictly below base; canonical paths
     * resolve ".." and symbolic links before the comparison.
     */
    private fun isInsideFolder(base: File, name: String): Boolean {
        return try {
            val basePath = base.canonicalFile
            // Starts from the parent of the resolved file and walks upward; e.g. base /s/App with
            // "docs/a.pdf" reaches /s/App/docs and then /s/App, giving true, while "../b.pdf"
            // starts at /s and climbs to the root without a match.
            var current: File? = File(basePath, name).canonicalFile.parentFile
            while (current != null) {
                if (current == basePath) return true
                current = current.parentFile
            }
            false
        } catch (e: IOException) {
            // If a canonical path cannot be resolved, the name is treated as outside the folder
            // and the download is refused.
            false
        }
    }

    fun showNotification(notificationList: NotificationList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.notification_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Notification Detail")

        val tvDate = view.findViewById(R.id.tvDate) as TextView
        val tvDetail = view.findViewById(R.id.tvDetail) as TextView

        // notificationSendDate is asserted non-null, so a notification without a send date throws
        // here before any text is bound.
        tvDate.text = Utils.simpleDate(notificationList.notificationSendDate!!)
        tvDetail.text = notificationList.notificationContent

    }

    /**
     * Binds title, HTML details and an optional image; the other views found from the layout are
     * left with their layout defaults.
     */
    fun showEvent(eventList: EventList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.incident_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Event Detail")

        val rvEvents = view.findViewById(R.id.rvEvents) as RecyclerView
        val tvTitle = view.findViewById(R.id.tvTitle) as TextView
        val tvDetail = view.findViewById(R.id.tvDetail) as TextView
        val tvDate = view.findViewById(R.id.tvDate) as TextView
        val tvLocation = view.findViewById(R.id.tvLocation) as TextView
        val tvStatus = view.findViewById(R.id.tvStatus) as TextView
        val tvType = view.findViewById(R.id.tvType) as TextView

        val imageView = view.findViewById(R.id.imageView) as ImageView

        tvTitle.text = eventList.event_title
        tvDetail.text = Html.fromHtml(eventList.event_details)

        if (eventList.event_image != null) {
            imageView.visibility = View.VISIBLE
            // The safe calls never yield null here because the enclosing check already ensures
            // event_image is non-null.
            Timber.e("URL -> " + uploadsUrl + eventList.event_image?.replace("[", "")?.replace("]", "")?.replace("\"", ""))
            Picasso
                    .get()
                    .load(uploadsUrl + eventList.event_image?.replace("[", "")?.replace("]", "")?.replace("\"", ""))
                    .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }

    }

    fun showBranch(branchList: BranchesList) {
        findViewById<FrameLayout>(R.id.flContainer).removeAllViews()

        // Reuses the event detail layout; only the office name and the HTML "about" text are
        // filled in.
        val view = LayoutInflater.from(appCompatActivity).inflate(R.layout.incident_detail, null)
        findViewById<FrameLayout>(R.id.flContainer).addView(view)

        setTitle("Branch Detail")

        val rvEvents = view.findViewById(R.id.rvEvents) as RecyclerView
        val tvTitle = view.findViewById(R.id.tvTitle) as TextView
        val tvDetail = view.findViewById(R.id.tvDetail) as TextView
        val tvDate = view.findViewById(R.id.tvDate) as TextView
        val tvLocation = view.findViewById(R.id.tvLocation) as TextView
        val tvStatus = view.findViewById(R.id.tvStatus) as TextView
        val tvType = view.findViewById(R.id.tvType) as TextView

        val imageView = view.findViewById(R.id.imageView) as ImageView

        tvTitle.text = branchList.office_name
        tvDetail.text = Html.fromHtml(branchList.about_office)


    }

    fun getBackObservable(): Observable<Any> {
        // Emits one item per tap on the back button of the shell layout, which stays attached when
        // flContainer is cleared.
        return RxView.clicks(findViewById<ImageButton>(R.id.ibBack))
    }


    fun showProgressDialog(): Observable<Boolean> {
        // Returns the dialog's own observable; showing and dismissing are left to the caller,
        // which must call dismissProgressDialog to close it.
        return progressDialog.showDialog()
    }

    fun dismissProgressDialog() {
        progressDialog.dismissDialog()
    }

    fun showResponseInfoDialog(): Observable<Boolean> {
        return responseInfoDialog.showDialog()
    }

    fun setResponseDialogContent(title: String, msg: String) {
        // Sets the title and message shown by the response dialog; call this before
        // showResponseInfoDialog so the dialog opens with the new text.
        responseInfoDialog.setDialogContents(title, msg)
    }

    fun getResponseDialogOkBtn(): Observable<Any> {
        // Passes on the dialog's OK-button clicks so the caller can decide when to dismiss it.
        return responseInfoDialog.getBtnOkObservable()
    }

    fun dismissResponseDialog() {
        responseInfoDialog.dismissDialog()
    }

    fun showToast(msg: String) {
        Utils.toast(appCompatActivity, msg)
    }

    fun getTouristId(): Int {
        // Reads the stored integer under the "Tourist_Id" key; what is returned when no value was
        // saved depends on SharedPreferenceUtils.getInt.
        return sharedPreferenceUtils.getInt("Tourist_Id")
    }
}
