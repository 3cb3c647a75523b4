/*
 * Fills a primary row. bind sets the background from the theme attribute
 * sectionContent_backgroundNormalTint. It then either shows the icon, tinted when a color is
 * given, or, for icon 0, hides the icon and clears the text's margins. Non-null text becomes both
 * the shown text and the row's content description. setColor changes only the text color.
 */
package com.fenratia.mobile.components.views.sections

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import schwab.mobile.design.utils.getAttributeColor

class SchwabUIItemPrimaryRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var icon: ImageView = itemView.findViewById(R.id.icon)
    private var subtext: TextView = itemView.findViewById(R.id.subtext)

    fun bind(@DrawableRes icon: Int, subtext: String?, @ColorInt iconColor: Int?) {
        val context = itemView.context
        itemView.setBackgroundColor(context.getAttributeColor(R.attr.sectionContent_backgroundNormalTint))

        if (icon != 0) {
            this.icon.setImageResource(icon)

            iconColor?.let { tint ->
                this.icon.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
            }

        } else {
            val layoutParams = this.subtext.layoutParams
            // Margins are cleared only when the params support them; requestLayout applies the
            // change.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, 0, 0, 0)
                this.subtext.requestLayout()
            }
            this.icon.visibility = View.GONE
        }

        subtext?.let {
            this.subtext.text = it
            itemView.contentDescription = it
        }
    }

    fun setColor(@ColorInt textColor: Int) {
        subtext.setTextColor(textColor)
    }
}
