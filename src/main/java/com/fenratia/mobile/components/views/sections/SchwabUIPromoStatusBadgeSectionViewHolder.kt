/*
 * Holds a row's promo status badge, found once by id when the holder is built, and passes each
 * bound view model to it through setModel.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadgeViewModel

class SchwabUIPromoStatusBadgeSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  private val badgeView: SchwabUIPromoStatusBadge = view.findViewById(R.id.badgeView)

  fun bind(model: SchwabUIPromoStatusBadgeViewModel) {
    badgeView.setModel(model)
  }
}
