/*
 * Shows a footer row's text and also sets it as the content description, so screen readers
 * announce the displayed string.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R

class SchwabUIFooterRowViewHolder(view:View): RecyclerView.ViewHolder(view) {
    private var textView: TextView = itemView.findViewById(R.id.text)

    fun bind(text: String) {
       textView.run {
           this.text = text
           contentDescription = text
       }
    }

}
