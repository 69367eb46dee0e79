/*
 * Holds one conference row. It looks up the title, instruction text and call button once at
 * creation, so binding can reuse them.
 */
package com.dalvetra.app.fragment.conference.mvp

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetra.app.R

class ConferenceViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    var tvInstruction: TextView = itemView.findViewById(R.id.tvInstruction)
    var btnCall: ImageButton = itemView.findViewById(R.id.btnCall)
}
