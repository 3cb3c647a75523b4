/*
 * Holds the text view of a secondary row and writes a given string into it; a null string leaves
 * whatever text the view already shows.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R

/**
 * @suppress
 */
class SchwabUIItemSecondaryRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val textView: TextView = itemView.findViewById(R.id.text)

    fun bind(text: String?) {
        text?.let {
            textView.text = it
        }
    }

}
