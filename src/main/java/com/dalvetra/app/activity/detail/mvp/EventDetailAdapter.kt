/*
 * Adapts an in-memory list of comment items to a RecyclerView, binding each row's comment text and
 * formatted update time. showMarkAsSafeCommentsList replaces the whole list and then requests a
 * full redraw.
 */
package com.dalvetra.app.activity.detail.mvp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvetra.app.R
import com.dalvetra.app.appUtils.Utils

class EventDetailAdapter : RecyclerView.Adapter<EventDetailViewHolder>() {
    /**
     * Owned by the adapter; incoming lists are copied into it, not kept.
     */
    private val arrayList = ArrayList<MarkAsSafeCommentsList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.incident_detail_item, parent, false)
        return EventDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventDetailViewHolder, position: Int) {
        val list = arrayList[position]
        holder.tvComment.text = list.comment
        // updatedAt must be non-null for every bound item.
        holder.tvDate.text =
            Utils.simpleDateAndTime(list.updatedAt!!)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun showMarkAsSafeCommentsList(eventList: ArrayList<MarkAsSafeCommentsList>?) {
        // Clearing first means null or empty input leaves the list empty.
        arrayList.clear()
        if (eventList != null) {
            if (!eventList.isEmpty()) {
                arrayList.addAll(eventList)
            }
        }
        notifyDataSetChanged()
    }
}
