/*
 * Holds the five text views of the secondary header row and fills them from plain strings.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R

class SchwabUIHeaderSecondarySectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction fail with a NullPointerException if the inflated layout lacks any
     * of these ids.
     */
    val primaryText = itemView.findViewById<TextView>(R.id.primaryText)!!
    val detailText = itemView.findViewById<TextView>(R.id.detailText)!!
    val subHeadPrimaryText = itemView.findViewById<TextView>(R.id.subHeadPrimaryText)!!
    val subHeadSecondaryText = itemView.findViewById<TextView>(R.id.subHeadSecondaryText)!!
    val subHeadTertiaryText = itemView.findViewById<TextView>(R.id.subHeadTertiaryText)!!

    fun bind(text: String, subtext: String, subHeadTextPrimary: String, subHeadTextSecondary: String, subHeaderTextTertiary: String) {
        primaryText.text = text
        detailText.text = subtext

        // The three subhead views are hidden or shown together, and only all three strings being
        // empty hides them. For example, ("A", "", "") shows all three, with two of them blank.
        if (subHeadTextPrimary == "" && subHeadTextSecondary == "" && subHeaderTextTertiary == ""){
            subHeadPrimaryText.visibility = View.GONE
            subHeadSecondaryText.visibility = View.GONE
            subHeadTertiaryText.visibility = View.GONE
        } else {
            // Visibility is set back explicitly because a recycled holder may still be GONE from
            // an earlier bind.
            subHeadPrimaryText.visibility = View.VISIBLE
            subHeadSecondaryText.visibility = View.VISIBLE
            subHeadTertiaryText.visibility = View.VISIBLE
            subHeadPrimaryText.text = subHeadTextPrimary
            subHeadSecondaryText.text = subHeadTextSecondary
            subHeadTertiaryText.text = subHeaderTextTertiary
        }
    }
}
