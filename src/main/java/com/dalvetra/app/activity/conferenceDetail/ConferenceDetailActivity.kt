/*
 * Shows one conference's detail screen. start() serializes the chosen conference with Gson into
 * the Intent extra "conference", and onCreate reads it back after Dagger has built the view and
 * the presenter. The injected view becomes the content view. The presenter then gets the
 * conference in onCreate, and gets onDestroy when the activity is destroyed.
 */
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
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The activity's conference is handed over in the Intent, so a recreated screen still has it.
 */
class ConferenceDetailActivity: AppCompatActivity() {

    @Inject
    lateinit var detailView: ConferenceDetailView

    @Inject
    lateinit var detailPresenter: ConferenceDetailPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because both lateinit fields stay unset until inject returns
        // and the next two steps use them.
        DaggerConferenceDetailComponent.builder()
            .appComponent(MyApplication()[this].appComponent())
            .conferenceDetailModule(ConferenceDetailModule(this))
            .build()
            .inject(this)

        setContentView(detailView)

        // The extra key must match the one written by start.
        detailPresenter.onCreate(Gson().fromJson(intent.getStringExtra("conference"), ConferenceDetails::class.java))

    }


    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter clear its stored subscriptions.
        detailPresenter.onDestroy()
    }


    companion object {

        fun start(context: Context, conferenceDto: ConferenceDetails?) {
            context.startActivity(Intent(context, ConferenceDetailActivity::class.java)
                .putExtra("conference", Gson().toJson(conferenceDto)))
        }
    }
}
