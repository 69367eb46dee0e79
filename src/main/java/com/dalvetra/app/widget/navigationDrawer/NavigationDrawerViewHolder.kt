/*
 * Holds one drawer row's icon and title views, found once when created, so onBindViewHolder can
 * set them directly.
 */
package com.dalvetra.app.widget.navigationDrawer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R

class NavigationDrawerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var ivNavIcon : ImageView = itemView.findViewById(R.id.ivNavIcon)
    var tvNavTitle: TextView = itemView.findViewById(R.id.tvNavTitle)

}
