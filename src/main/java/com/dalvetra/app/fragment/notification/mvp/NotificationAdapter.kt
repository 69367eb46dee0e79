/*
 * RecyclerView adapter that shows notifications as a title and a date, and publishes the tapped
 * item through a subject. Callers replace the whole list through showNotificationList and listen
 * for taps through getClickDetailObservable.
 */
package com.dalvetra.app.fragment.notification.mvp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.dalvetra.app.appUtils.Utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NotificationAdapter : RecyclerView.Adapter<NotificationViewHolder>() {

    private val arrayList = mutableListOf<NotificationList>()
    /**
     * Emits the item under a tapped row. As a PublishSubject, it delivers only to observers
     * subscribed at the time of the tap.
     */
    private val clickDetail = PublishSubject.create<NotificationList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.do_dont_list_item, parent, false)
        val viewHolder = NotificationViewHolder(view)
        // One click stream per holder, which ends when the parent detaches. The item is looked up
        // at click time, so it follows the holder's current position. Clicks while the holder has
        // no position are dropped.
        RxView.clicks(view)
            .takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }
            .subscribe { clickDetail.onNext(it) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val list = arrayList[position]
        holder.tvTitle.text = list.notificationContent
        // When the send date string exactly matches Utils.getCurrentDate(), the row shows "Today";
        // otherwise it shows Utils.simpleDate of the date. The send date must be non-null.
        holder.tvDescription.text = if (list.notificationSendDate == Utils.getCurrentDate()) "Today" else Utils.simpleDate(
            list.notificationSendDate!!
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * A null or empty argument leaves the adapter empty. A full refresh is signalled in either
     * case.
     */
    fun showNotificationList(notificationList: ArrayList<NotificationList>?) {
        arrayList.clear()

        if (notificationList != null && notificationList.isNotEmpty()) {
            arrayList.addAll(notificationList)
        }

        notifyDataSetChanged()
    }

    fun getClickDetailObservable(): Observable<NotificationList> {
        return clickDetail
    }

}
