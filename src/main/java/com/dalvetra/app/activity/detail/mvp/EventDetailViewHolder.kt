/*
 * Caches one list row's comment text, date text and comment image, found by id once when the
 * holder is built, so an adapter can bind rows without repeated lookups.
 */
package com.dalvetra.app.activity.detail.mvp

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvetra.app.R

class EventDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvComment: TextView = itemView.findViewById(R.id.tvComment)
    var tvDate: TextView = itemView.findViewById(R.id.tvDate)
    var ivComment: ImageView = itemView.findViewById(R.id.ivComment)

}
