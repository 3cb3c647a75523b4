/*
 * Fills the tertiary header row: it sets the text, shows or hides the underline by color, and sets
 * the container elevation.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getDp

class SchwabUIHeaderTertiarySectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val primaryText = itemView.findViewById<TextView>(R.id.primaryText)!!
    val underline = itemView.findViewById<View>(R.id.underline)!!
    val headerContainer = itemView.findViewById<ConstraintLayout>(R.id.headerContainer)!!

    fun bind(text: String, color: Int, elevation: Boolean) {
        primaryText.text = text

        // Both -1 and 0 hide the underline. Opaque white, 0xFFFFFFFF, is also -1 as an Int, so it
        // hides the underline too.
        when(color) {
            -1 -> underline.visibility = View.GONE
            0 -> underline.visibility = View.GONE
            else -> {
                underline.visibility = View.VISIBLE
                underline.setBackgroundColor(color)
            }
        }

        if (elevation) {
            // The else branch resets elevation to 0, so a recycled row does not keep the raised
            // value from getDp(48).
            headerContainer.elevation = getDp(48)
        } else {
            headerContainer.elevation = 0f
        }
    }
}
