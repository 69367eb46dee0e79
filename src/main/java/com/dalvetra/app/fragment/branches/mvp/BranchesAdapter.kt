/*
 * Lists branch offices in a RecyclerView and turns taps into streams. showBranchesList replaces
 * the backing list and redraws. Each row created turns whole-row clicks and mark-button clicks
 * into the tapped BranchesList, sent on two PublishSubjects that callers reach through the two
 * observables. These click subscriptions end when the parent RecyclerView detaches.
 */
package com.dalvetra.app.fragment.branches.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BranchesAdapter : RecyclerView.Adapter<BranchesViewHolder>() {

    private val arrayList = ArrayList<BranchesList>()
    private val clickDetail = PublishSubject.create<BranchesList>()
    private val markDetail = PublishSubject.create<BranchesList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchesViewHolder {

        val viewHolder = BranchesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.do_dont_list_item, parent, false))

        // The position is read at click time, so the row maps to its current item; clicks while it
        // is NO_POSITION (-1, such as during a pending relayout) are dropped rather than indexing
        // -1.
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

    override fun onBindViewHolder(holder: BranchesViewHolder, position: Int) {
        val branch = arrayList[position]
        holder.tvTitle.text = branch.office_name
        // Every row hides its description, so only the office name shows.
        holder.tvDescription.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * A null or empty argument leaves the adapter empty; otherwise the elements are copied into
     * the adapter's own list.
     */
    fun showBranchesList(branchesList: ArrayList<BranchesList>?) {
        arrayList.clear()
        if (branchesList != null && branchesList.isNotEmpty()) {
            arrayList.addAll(branchesList)
        }
        notifyDataSetChanged()
    }

    /**
     * PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    val clickDetailObservable: Observable<BranchesList>
        get() = clickDetail

    val markDetailObservable: Observable<BranchesList>
        get() = markDetail


}
