/*
 * Shows office locations in a RecyclerView, lets a search query narrow the list, and reports row
 * taps and call-button taps as streams of the tapped LocationList. showLocationList fills the
 * master list arrayList. Rows are bound and counted from locationListFiltered, which the filter
 * replaces on the main thread. Both tap streams read the row from locationListFiltered at the
 * holder's current position, so they stay correct while a search is active.
 */
package com.dalvetra.app.fragment.locationList.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.dalvetra.app.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LocationListAdapter() : RecyclerView.Adapter<LocationListViewHolder>(), Filterable {
    /**
     * Emits the location of a tapped row; a PublishSubject delivers only to observers already
     * subscribed when the tap happens.
     */
    private val clickDetail = PublishSubject.create<LocationList>()
    /**
     * Emits the location whose call button was tapped.
     */
    private val callDetail = PublishSubject.create<LocationList>()
    private val arrayList: ArrayList<LocationList> = ArrayList()
    /**
     * After showLocationList with data, or after an empty query, this is the same object as
     * arrayList, so clearing one clears the other.
     */
    private var locationListFiltered: ArrayList<LocationList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.location_list_item, parent, false)

        val viewHolder = LocationListViewHolder(view)

        val parentView: View = parent
        // Subscriptions are made once per created holder and end when the parent RecyclerView
        // detaches; the NO_POSITION check skips taps on a holder no longer tied to a row.
        RxView.clicks(view)
            .takeUntil(RxView.detaches(parentView))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { locationListFiltered[viewHolder.adapterPosition] }
            .subscribe { clickDetail.onNext(it) }

        RxView.clicks(viewHolder.btnCall)
            .takeUntil(RxView.detaches(parentView))
            .filter { viewHolder.adapterPosition != RecyclerView.NO_POSITION }
            .map { locationListFiltered[viewHolder.adapterPosition] }
            .subscribe { callDetail.onNext(it) }

        return viewHolder
    }


    override fun onBindViewHolder(holder: LocationListViewHolder, position: Int) {

        val locationList = locationListFiltered[position]

        // A missing name or number is shown as the literal text null.
        if (locationList.officeName != null)
            holder.tvAddress.text = locationList.officeName
        else
            holder.tvAddress.text = "null"

        if (locationList.officeContactNumber != null)
            holder.tvNumber.text = locationList.officeContactNumber
        else
            holder.tvNumber.text = "null"
    }

    override fun getItemCount(): Int {
        return locationListFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query shows the full list again, as the same list object as arrayList.
                // The shown list is only replaced in publishResults, on the main thread.
                val filtered = if (charString.isEmpty()) {
                    arrayList
                } else {
                    // Match the office name case-insensitively or the contact number as typed
                    val filteredList = ArrayList<LocationList>()
                    for (row in arrayList) {
                        // Rows lacking either a name or a number never match a non-empty query;
                        // query "main" matches name "Main Office", while numbers are matched as
                        // typed, so "555" matches "0555 1234".
                        if (row.officeName != null && row.officeContactNumber != null) {
                            if (row.officeName!!.toLowerCase().contains(charString.toLowerCase())
                                || row.officeContactNumber!!.contains(
                                    charSequence
                                )
                            ) {
                                filteredList.add(row)
                            }
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                filterResults.count = filtered.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                locationListFiltered = filterResults.values as ArrayList<LocationList>
                notifyDataSetChanged()
            }
        }
    }

    fun showLocationList(locationList: ArrayList<LocationList>?) {
        // Both lists are cleared before refilling, so a null or empty input leaves an empty list
        // on screen.
        arrayList.clear()
        locationListFiltered.clear()
        if (locationList != null && locationList.isNotEmpty()) {
            arrayList.addAll(locationList)
            // Makes the shown list the master list itself until a filter result replaces it.
            locationListFiltered = arrayList
        }
        notifyDataSetChanged()
    }

    fun getClickDetailObservable(): Observable<LocationList> {
        return clickDetail
    }

    fun getCallDetailObservable(): Observable<LocationList> {
        return callDetail
    }

}
