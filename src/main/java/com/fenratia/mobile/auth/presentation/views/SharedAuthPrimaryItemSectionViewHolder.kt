/*
 * Fills one RecyclerView row from an icon resource id, a subtext string and an optional
 * description, and setColor tints the subtext. An icon id of 0 hides the icon and zeroes the
 * subtext margins so the text sits flush where the icon would be.
 */
package com.fenratia.mobile.auth.presentation.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.auth.R

@StabilityInferred(parameters = 0)
class SharedAuthPrimaryItemSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val mIcon: ImageView = itemView.findViewById(R.id.icon)
    private val mSubtext: TextView = itemView.findViewById(R.id.subtext)

    fun bind(icon: Int,
             subtext: String?,
             description: String?) {
        if (icon != 0) {
            mIcon.setImageResource(icon)
        } else {
            // No icon: clear the subtext margins and hide the icon
            val layoutParams = mSubtext.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, 0, 0, 0)
                mSubtext.requestLayout()
            }
            mIcon.visibility = View.GONE
        }
        subtext?.let {
            mSubtext.text = it
            itemView.contentDescription = it

        }
        // Runs after the subtext step, so a non-null description replaces the subtext as the row's
        // spoken content description.
        if (description != null) {
            itemView.contentDescription = description
        }
    }

    fun setColor(textColor: Int) {
        mSubtext.setTextColor(textColor)
    }
}
