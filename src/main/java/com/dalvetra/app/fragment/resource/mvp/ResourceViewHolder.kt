/*
 * Holds one resource row's title and description views, found once when the holder is created, so
 * binding does not search the row again.
 */
package com.dalvetra.app.fragment.resource.mvp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R

class ResourceViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    var tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
    var tvDescription : TextView = itemView.findViewById(R.id.tvDescription)

}
