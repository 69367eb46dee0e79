/*
 * Shows conference entries in a RecyclerView and turns row taps and call-button taps into streams
 * of the tapped ConferenceList. showConferenceList replaces the backing list. Holders look up
 * their item by adapter position at click time, so the streams always read the current list.
 */
package com.dalvetra.app.fragment.conference.mvp

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ConferenceAdapter : RecyclerView.Adapter<ConferenceViewHolder>() {

    /**
     * This is the only data source for binding and click lookup. It is replaced wholesale by
     * showConferenceList.
     */
    private val arrayList = ArrayList<ConferenceList>()

    /**
     * Row taps are pushed here. Callers get it only as an Observable through the getters below, so
     * they cannot emit into it.
     */
    private val conferenceDetail = PublishSubject.create<ConferenceList>()
    private val callDetail = PublishSubject.create<ConferenceList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferenceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.helpline_list_item, parent, false)

        val viewHolder = ConferenceViewHolder(view)

        // Subscribed once per holder rather than per bind, so rebinding adds no subscriptions. The
        // row is looked up at click time. When the parent detaches, the holder's clicks end; the
        // subject stays open.
        RxView.clicks(viewHolder.itemView).takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }
            .subscribe { conferenceDetail.onNext(it) }

        // Same pattern as the row click, but only for the call button. A tap on it goes to
        // callDetail rather than conferenceDetail.
        RxView.clicks(viewHolder.btnCall).takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }
            .subscribe { callDetail.onNext(it) }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ConferenceViewHolder, position: Int) {
        val list = arrayList[position]

        holder.tvTitle.text = list.title
        // Content is parsed as HTML. A null content becomes an empty string, so the row shows
        // blank text instead of failing.
        holder.tvInstruction.text = Html.fromHtml(list.content ?: "")

        // The call button is hidden on every bind, whatever the item contains.
        holder.btnCall.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    /**
     * A null or empty argument leaves the list empty. For example, showConferenceList(null) clears
     * it, getItemCount returns 0, and notifyDataSetChanged redraws an empty list.
     */
    fun showConferenceList(conferenceList: ArrayList<ConferenceList>?) {
        arrayList.clear()

        if (conferenceList != null && conferenceList.isNotEmpty()) {
            arrayList.addAll(conferenceList)
        }

        notifyDataSetChanged()
    }

    fun getConferenceDetailObservable(): Observable<ConferenceList> {
        return conferenceDetail
    }

    fun getCallDetailObservable(): Observable<ConferenceList> {
        return callDetail
    }
}
