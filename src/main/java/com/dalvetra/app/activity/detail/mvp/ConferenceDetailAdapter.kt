/*
 * RecyclerView adapter that lists conference detail titles, reusing the incident_detail_item
 * layout and EventDetailViewHolder. showConferenceDetailsList replaces the backing list and
 * redraws. A tap on a row is mapped to that row's ConferenceDetails and pushed into a subject,
 * which getConferenceDetailObservable exposes to subscribers.
 */
package com.dalvetra.app.activity.detail.mvp

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.fragment.conference.mvp.ConferenceDetails

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

class ConferenceDetailAdapter : RecyclerView.Adapter<EventDetailViewHolder>() {

	private val arrayList: ArrayList<ConferenceDetails> = ArrayList()
	private val conferenceDetail: PublishSubject<ConferenceDetails> = PublishSubject.create()
	private val callDetail: PublishSubject<ConferenceDetails> = PublishSubject.create()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.incident_detail_item, parent, false)
		val viewHolder = EventDetailViewHolder(view)
		// Each holder's click stream ends when the parent detaches from the window. The filter
		// drops taps while the holder has no adapter position, for example during removal, so the
		// index below is never -1.
		RxView.clicks(view).takeUntil(RxView.detaches(parent))
			.filter { viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION }.map {
			arrayList[viewHolder.getAdapterPosition()]
		}.subscribe { conferenceDetail.onNext(it) }
		return viewHolder
	}

	override fun onBindViewHolder(holder: EventDetailViewHolder, position: Int) {
		val details = arrayList[position]
		// The title is drawn underlined in orange through HTML, and the date field is hidden
		// because these rows have no date.
		holder.tvComment.text =
			Html.fromHtml("<font color=\'#F19800\'><u>${details.title}</u></font>")
		holder.tvDate.visibility = View.GONE
	}

	override fun getItemCount(): Int {
		return arrayList.size
	}

	/**
	 * A null or empty list leaves the adapter empty, because the old items are cleared first in
	 * every case.
	 */
	fun showConferenceDetailsList(conferenceDetailsList: ArrayList<ConferenceDetails>?) {
		arrayList.clear()
		if (conferenceDetailsList != null) {
			if (conferenceDetailsList.isNotEmpty()) {
				arrayList.addAll(conferenceDetailsList)
			}
		}
		notifyDataSetChanged()
	}


	fun getConferenceDetailObservable(): Observable<ConferenceDetails> {
		return conferenceDetail
	}



}
