/*
 * RecyclerView adapter that shows resources as rows with a title and HTML-rendered content, and
 * republishes row taps as the tapped ResourceList through clickDetailObservable.
 */
package com.dalvetra.app.fragment.resource.mvp

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ResourceAdapter : RecyclerView.Adapter<ResourceViewHolder>() {

    private var arrayList: ArrayList<ResourceList> = ArrayList()
    /**
     * A PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private val clickDetail = PublishSubject.create<ResourceList>()
    val clickDetailObservable: Observable<ResourceList> = clickDetail


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.do_dont_list_item, parent, false)
        val viewHolder = ResourceViewHolder(v)
        // The click stream is set up once per created holder and ends when the parent RecyclerView
        // detaches from the window.
        RxView.clicks(v)
            .takeUntil(RxView.detaches(parent))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { arrayList[viewHolder.adapterPosition] }
            .subscribe { clickDetail.onNext(it) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val resourceList = arrayList[position]
        holder.tvTitle.text = resourceList.title
        holder.tvDescription.text = Html.fromHtml(resourceList.content)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    /**
     * Copies the given items into its own list, so an empty input leaves zero rows; the full
     * refresh redraws every visible row.
     */
    fun showResourceList(resourceList: ArrayList<ResourceList>) {
        this.arrayList.clear()
        if (!resourceList.isEmpty()) {
            this.arrayList.addAll(resourceList)
        }
        notifyDataSetChanged()
    }

}
