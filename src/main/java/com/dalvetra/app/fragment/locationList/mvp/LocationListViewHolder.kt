/*
 * Holds the address text, number text and call button of one location row, so the adapter binds
 * each row without repeated view lookups.
 */
package com.dalvetra.app.fragment.locationList.mvp

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvetra.app.R

class LocationListViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    var tvAddress:TextView = itemView.findViewById(R.id.tvAddress)
    var tvNumber:TextView = itemView.findViewById(R.id.tvNumber)
    var btnCall:ImageButton = itemView.findViewById(R.id.btnCall)
}
