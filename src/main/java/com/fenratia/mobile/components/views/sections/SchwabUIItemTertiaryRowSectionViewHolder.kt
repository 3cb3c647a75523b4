/*
 * Shows the tertiary row's subtext and also uses it as the row's content description for
 * accessibility.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.R

/**
 * @suppress
 */
@Deprecated("Renamed --> SchwabUIItemTertiaryRowSectionViewHolder")
class SchwabUIItemTertiaryRowSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val subtextView: TextView = itemView.findViewById(R.id.subtext)

    fun bind(subtext: String?) {
        // A null subtext skips both assignments, so a recycled holder keeps its earlier text and
        // description.
        subtext?.let {
            subtextView.text = subtext
            itemView.contentDescription = subtext
        }
    }
}
