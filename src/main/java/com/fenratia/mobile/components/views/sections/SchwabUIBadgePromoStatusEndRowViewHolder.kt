/*
 * Binds a row that shows a promo status badge, built from the badge type and icon flag, and an
 * optional subtext line.
 */
package com.fenratia.mobile.components.views.sections

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.BadgeType
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadgeViewModel

class SchwabUIBadgePromoStatusEndRowViewHolder(view: View) : RecyclerView.ViewHolder(view){
    private var subtextView: TextView = itemView.findViewById(R.id.subtext)
    private var badgeView: SchwabUIPromoStatusBadge = itemView.findViewById(R.id.badge)
    private val context: Context = view.context

    @SuppressLint("UnsafeExperimentalUsageError")
    fun bind(subtext: String?, badgeType: BadgeType, showIcon: Boolean) {
        badgeView.setModel(SchwabUIPromoStatusBadgeViewModel(badgeType, showIcon))

        // With a null subtext, neither the subtext view's text nor the row's content description
        // is changed.
        subtext?.let {
            subtextView.text = subtext
            itemView.contentDescription = subtext
        }
    }
}
