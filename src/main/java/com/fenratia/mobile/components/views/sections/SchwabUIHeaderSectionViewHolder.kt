/*
 * Fills a primary header row from a SchwabUIHeaderPrimarySectionViewModel. It shows the detail
 * line only when subtext is present and raises the container when elevation is set.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getPx

class SchwabUIHeaderSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val primaryText = itemView.findViewById<TextView>(R.id.primaryText)!!
    val detailText = itemView.findViewById<TextView>(R.id.detailText)!!
    val headerContainer = itemView.findViewById<ConstraintLayout>(R.id.headerContainer)!!

    fun bind (model: SchwabUIHeaderPrimarySectionViewModel) {
        primaryText.text = model.text
        // A null subtext hides the detail view, while an empty string still shows it, blank.
        if (model.subtext != null){
            detailText.visibility = View.VISIBLE
            detailText.text = model.subtext
        } else {
            detailText.visibility = View.GONE
        }
        if (model.elevation){
            // The else branch resets elevation to 0, so a recycled row does not keep the raised
            // value from getPx(4).
            headerContainer.elevation = getPx(4)
        } else {
            headerContainer.elevation = 0f
        }
    }
}
