/*
 * Fills the empty-state views from plain values, showing the icon only for a non-zero resource id.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R

class SchwabUIEmptyStateSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val titleView = itemView.findViewById<TextView>(R.id.title)
    private val bodyView = itemView.findViewById<TextView>(R.id.subtext)
    private val iconView = itemView.findViewById<ImageView>(R.id.icon)
    private val actionButton = itemView.findViewById<Button>(R.id.action)

    fun bind(title: String?, body: String?, icon: Int, actionText: String?, action: (() -> Unit)?) {
        title?.let { titleView.text = it }
        body?.let { bodyView.text = it }
        if (icon != 0) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(icon)
        }
        // With a null actionText the elvis branch hides the button with GONE, so it takes no
        // layout space; otherwise the button is shown and wired.
        actionText?.let {
            actionButton.visibility = View.VISIBLE
            actionButton.text = it
            // The listener captures this bind's action, so a rebind replaces it, and a null action
            // makes the tap do nothing.
            actionButton.setOnClickListener { v ->
                action?.invoke()
            }
        } ?: run { actionButton.visibility = View.GONE }
    }
}
