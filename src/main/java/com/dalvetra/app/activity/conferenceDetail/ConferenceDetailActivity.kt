package com.dalvetra.app.activity.conferenceDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalvetra.app.activity.conferenceDetail.di.ConferenceDetailModule
import com.dalvetra.app.activity.conferenceDetail.di.DaggerConferenceDetailComponent
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailPresenter
import com.dalvetra.app.activity.conferenceDetail.mvp.ConferenceDetailView
import com.dalvetra.app.app.MyApplication
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetails
import javax.inject.Inject

/**
 * The activity's conference is handed over through the companion field, not through Intent extras.
 */
class ConferenceDetailActivity: AppCompatActivity() {

    @Inject
    lateinit var detailView: ConferenceDetailView

    @Inject
    lateinit var detailPresenter: ConferenceDetailPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val myApp = MyApplication()

        DaggerConferenceDetailComponent.builder()
            .appComponent(myApp[this].appComponent())
            .conferenceDetailModule(ConferenceDetailModule(this))
            .build()
            .inject(this)

        // Must follow inject(), because detailView is lateinit and is only set by the component.
        setContentView(detailView)

        // The presenter asserts this value is non-null, so start() must have been given a
        // conference.
        detailPresenter.onCreate(conferenceDetail)

    }


    override fun onDestroy() {
        super.onDestroy()
        detailPresenter.onDestroy()
    }


    companion object {

        /**
         * Shared by every instance and holds the value from the latest start() call.
         */
        var conferenceDetail: ConferenceDetails? = null

        fun start(context: Context, conferenceDto: ConferenceDetails?) {
            context.startActivity(Intent(context, ConferenceDetailActivity::class.java))
            // Set after startActivity; the launch is only queued, so this value is in place before
            // onCreate reads it.
            conferenceDetail = conferenceDto
        }
    }
}
