/*
 * Binds a list of events to rows, showing the title and the details rendered from HTML. It turns
 * taps on a row, and taps on that row's mark button, into the matching EventList item. These items
 * are sent on two subjects, which callers reach through the getters.
 */
package com.dalvetra.app.fragment.event.mvp

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventAdapter : RecyclerView.Adapter<EventViewHolder>()  {

    /**
     * Backs both row binding and the click lookups, so it is only replaced through showEventList.
     */
    private val arrayList = ArrayList<EventList>()
    /**
     * A PublishSubject only delivers to current subscribers, so any tap made before a subscription
     * exists is dropped.
     */
    private val clickDetail = PublishSubject.create<EventList>()
    private val markDetail = PublishSubject.create<EventList>()

    @SuppressLint("CheckResult")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {

        val viewHolder = EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.do_dont_list_item, parent, false))
        // Each holder's tap streams stop when the parent RecyclerView detaches. The filter skips
        // taps while adapterPosition is NO_POSITION, for example on a row being removed, because
        // indexing arrayList with it would throw.
        RxView.clicks(viewHolder.itemView)
                .takeUntil(RxView.detaches(parent))
                .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
                .map { arrayList[viewHolder.adapterPosition] }
                .subscribe { clickDetail.onNext(it) }
        RxView.clicks(viewHolder.btnMark)
                .takeUntil(RxView.detaches(parent))
                .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
                .map { arrayList[viewHolder.adapterPosition] }
                .subscribe { markDetail.onNext(it) }

        return viewHolder
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val eventList = arrayList[position]

        holder.tvTitle.text = eventList.event_title
        // Null details become an empty string before parsing, so the row just shows blank text.
        holder.tvDescription.text = Html.fromHtml(eventList.event_details ?: "")
    }

    override fun getItemCount(): Int {
       return arrayList.size
    }

    /**
     * A null or empty input leaves the list empty. Either way notifyDataSetChanged redraws every
     * row.
     */
    fun showEventList(eventList: ArrayList<EventList>?) {
        arrayList.clear()

        if (eventList != null && !eventList.isEmpty()) {
            arrayList.addAll(eventList)
        }
        notifyDataSetChanged()
    }

    fun getClickDetailObservable(): Observable<EventList> {
        return clickDetail
    }
    fun getMarkDetailObservable(): Observable<EventList> {
        return markDetail
    }
}
