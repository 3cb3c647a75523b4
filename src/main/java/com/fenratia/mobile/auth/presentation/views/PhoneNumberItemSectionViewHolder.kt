/*
 * Holds the phone row's text view and fills it from the text, description and color that the
 * section has stored.
 */
package com.fenratia.mobile.auth.presentation.views

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R

@StabilityInferred(parameters = 0)
class PhoneNumberItemSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var mPhoneText: TextView = itemView.findViewById(R.id.phonetext)

    /**
     * A null argument leaves the earlier value, so a recycled view keeps its old text. A non-null
     * description replaces the subtext as content description: bind("0100", "Call") shows 0100 but
     * announces "Call".
     */
    fun bind(subtext: String?, description: String?) {
        subtext?.let {
            mPhoneText.text = subtext
            itemView.contentDescription = subtext
        }

        description?.let {
            itemView.contentDescription = description
        }
    }

    /**
     * Takes a resolved color value, not a resource id.
     */
    fun setColor(@ColorInt textColor: Int) {
        mPhoneText.setTextColor(textColor)
    }
}
