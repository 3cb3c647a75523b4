/*
 * Shows a single image button row. bind sets the given drawable, or ic_schwab_safe when the id is
 * 0. The section attaches the click listener through rowItem.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R

class SchwabUIItemImageRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var rowItem : ImageButton = itemView.findViewById(R.id.icon)

    fun bind(@DrawableRes icon: Int) {
        rowItem.setImageResource(if (icon == 0) R.drawable.ic_schwab_safe else icon)
    }
}
