/*
 * Shows partners in a RecyclerView, one row each, with the name and, when present, a logo loaded
 * by Picasso. Each row is created with click listeners that push its current item into one of two
 * PublishSubjects, one for a row tap and one for a mark-button tap. Callers read these through the
 * two observable getters. showMouPartnersList replaces the whole backing list and redraws, and it
 * is the only way data enters.
 */
package com.dalvetra.app.fragment.mouPartners.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MouPartnersAdapter : RecyclerView.Adapter<MouPartnersViewHolder>() {
    private val arrayList: MutableList<MouPartnersList> = ArrayList()
    /**
     * Hot subjects: an item emitted before anyone subscribes is dropped, and a subscriber sees
     * only later taps.
     */
    private val clickDetail: PublishSubject<MouPartnersList> = PublishSubject.create()
    private val markDetail: PublishSubject<MouPartnersList> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MouPartnersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.do_dont_list_item, parent, false
        )
        val viewHolder = MouPartnersViewHolder(view)
        // Listeners are wired once per holder, not on each bind, and stop when the parent
        // detaches. The position check skips taps on a row whose position is NO_POSITION. The item
        // is looked up at click time, so a recycled holder reports the row it currently shows.
        RxView.clicks(view).takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }.subscribe { clickDetail.onNext(it) }
        RxView.clicks(viewHolder.btnMark).takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }.subscribe { markDetail.onNext(it) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MouPartnersViewHolder, position: Int) {
        val mouPartnersList = arrayList[position]
        holder.tvTitle.text = mouPartnersList.name
        holder.tvDescription.visibility = View.GONE
        // A null or empty logo skips loading and hides the image, so a reused row shows no other
        // partner's logo.
        if (!mouPartnersList.logo.isNullOrEmpty()) {
            holder.imageView.visibility = View.VISIBLE
            Picasso.get().load(System.getProperty("uploads.url", "https://partners.example/uploads/") + mouPartnersList.logo)
                .into(holder.imageView)

        } else holder.imageView.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun showMouPartnersList(mouPartnersList: ArrayList<MouPartnersList>?) {
        arrayList.clear()
        if (mouPartnersList != null && !mouPartnersList.isEmpty()) {
            arrayList.addAll(mouPartnersList)
        }
        notifyDataSetChanged()
    }

    fun getClickDetailObservable(): Observable<MouPartnersList> {
        return clickDetail
    }

    fun getMarkDetailObservable(): Observable<MouPartnersList> {
        return markDetail
    }

}
