/*
 * Holds one row's title and description TextViews, found by id once at creation so binding code
 * need not look them up again.
 */
package com.dalvetra.app.fragment.notification.mvp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R

class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
}
