/*
 * Holds one row's title, description and image views, looked up once when the holder is created so
 * binding rows doesn't repeat findViewById.
 */
package com.dalvetra.app.fragment.dalvetraActivities.mvp

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvetra.app.R

class DalvetraActivitiesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
	var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
	var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
	var imageView: ImageView = itemView.findViewById(R.id.imageView)
}
