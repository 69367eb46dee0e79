/*
 * Holds the title, description and image views of one notice row. They are looked up once when the
 * holder is built, so rebinding reuses them.
 */
package com.dalvetra.app.fragment.notices.mvp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R

class NoticeViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {

    var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
    var imageView: ImageView = itemView.findViewById(R.id.imageView)

}
