/*
 * Holds one branch row's title, description, mark button and image views, each looked up once by
 * id when the holder is built so later binding can reuse them.
 */
package com.dalvetra.app.fragment.branches.mvp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dalvetra.app.R

class BranchesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
    var btnMark: MaterialButton = itemView.findViewById(R.id.btnMark)
    var imageView: ImageView = itemView.findViewById(R.id.imageView)
}
