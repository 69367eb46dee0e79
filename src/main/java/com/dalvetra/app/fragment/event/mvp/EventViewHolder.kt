/*
 * Holds one event row's title, description and mark button, each looked up once when the holder is
 * created so binding code can reuse them without more view searches.
 */
package com.dalvetra.app.fragment.event.mvp

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.dalvetra.app.R

class EventViewHolder(itemView: View)  : RecyclerView.ViewHolder(itemView){

    var tvTitle : TextView = itemView.findViewById(R.id.tvTitle)
    var tvDescription : TextView = itemView.findViewById(R.id.tvDescription)
    var btnMark : MaterialButton = itemView.findViewById(R.id.btnMark)


}
