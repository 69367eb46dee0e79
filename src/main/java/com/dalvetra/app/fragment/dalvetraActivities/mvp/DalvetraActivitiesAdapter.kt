/*
 * RecyclerView adapter that shows each activity item as a title plus HTML-rendered content. It
 * turns row taps into a stream of the tapped item. Callers fill it through
 * showDalvetraActivitiesList and listen on getClickDetailObservable.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

class DalvetraActivitiesAdapter: RecyclerView.Adapter<DalvetraActivitiesViewHolder>()  {
    private var context: Context? = null
    private val arrayList = ArrayList<DalvetraActivitiesList>()
    private val clickDetail: PublishSubject<DalvetraActivitiesList> =  PublishSubject.create<DalvetraActivitiesList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DalvetraActivitiesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.do_dont_list_item, parent, false)
        /*Initialize ViewHolder View*/
        val  viewHolder= DalvetraActivitiesViewHolder(view)
        // Each created row gets one subscription, which ends when the RecyclerView detaches. The
        // position filter drops taps on rows being removed, which would otherwise index the list
        // at -1.
        RxView.clicks(view).takeUntil(RxView.detaches(parent))
                .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
                .map { arrayList[viewHolder.adapterPosition] }
                .subscribe { clickDetail.onNext(it) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: DalvetraActivitiesViewHolder, position: Int) {
        val list = arrayList[position]
        holder.tvTitle.text = list.title.toString()
        // A null title or content shows as the text "null", because toString on a null String?
        // returns that text.
        holder.tvDescription.text = Html.fromHtml(list.content.toString())
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun showDalvetraActivitiesList(dalvetraActivitiesList: ArrayList<DalvetraActivitiesList>?, context: Context) {
        // Clearing first replaces the old items, and a null list leaves the adapter empty.
        arrayList.clear()
        this.context = context
        if (dalvetraActivitiesList != null)
        {
            arrayList.addAll(dalvetraActivitiesList)
        }
        notifyDataSetChanged()
    }

    fun getClickDetailObservable(): Observable<DalvetraActivitiesList> {
        return clickDetail
    }
}
