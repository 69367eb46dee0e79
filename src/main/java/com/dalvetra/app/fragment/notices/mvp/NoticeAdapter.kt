/*
 * Shows notices in a RecyclerView and turns row taps into a stream. showNoticeList replaces the
 * backing list and redraws. Each bound row shows the title and the HTML-rendered details. A tap
 * emits the tapped item on the observable from getClickDetailObservable.
 */
package com.dalvetra.app.fragment.notices.mvp

import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NoticeAdapter : RecyclerView.Adapter<NoticeViewHolder>() {

    private val arrayList = ArrayList<NoticeList>()
    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are dropped.
     */
    private val clickDetail: PublishSubject<NoticeList> = PublishSubject.create()


    private var type = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.do_dont_list_item, parent, false)
        val viewHolder = NoticeViewHolder(view)
        // Clicks stop when the parent detaches. Taps while the holder has no position are filtered
        // out, and the item is looked up at tap time, not at bind time.
        RxView.clicks(view)
            .takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }.subscribe { clickDetail.onNext(it) }

        return viewHolder
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val model = arrayList[position]
        Log.e("Notice :", model.notice_title.toString())
        holder.tvTitle.text = model.notice_title
        holder.tvDescription.text = Html.fromHtml(model.notice_details)
    }

    override fun getItemCount() = arrayList.size

    fun showNoticeList(arrayNoticeList: ArrayList<NoticeList>?, type: String) {
        arrayList.clear()
        // Null or empty input leaves the adapter empty. Items are copied, so later changes to the
        // caller's list don't appear here.
        if (arrayNoticeList != null && !arrayNoticeList.isEmpty()) {
            arrayList.addAll(arrayNoticeList)
        }
        this.type = type
        notifyDataSetChanged()
    }

    fun getClickDetailObservable(): Observable<NoticeList> = clickDetail
}
