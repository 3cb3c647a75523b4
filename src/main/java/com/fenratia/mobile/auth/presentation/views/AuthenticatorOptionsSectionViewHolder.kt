/*
 * Holds the views of one authenticator option row and fills them on each bind. The number line and
 * the badge are hidden when their value is null. The accessibility description is overwritten in
 * order, so the last non-null value wins: description, then subtext, then authenticatorID. For
 * example, a name "Phone" with subtext "1234" and no description is read as "1234".
 */
package com.fenratia.mobile.auth.presentation.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.views.BadgeType
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadgeViewModel

class AuthenticatorOptionsSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val mAuthenticatorText: TextView = itemView.findViewById(R.id.authenticator_name)
    private val mAuthenticatorNumber: TextView = itemView.findViewById(R.id.authenticator_number)
    private val mAuthenticatorIcon: ImageView = itemView.findViewById(R.id.authenticator_option_icon)
    private val mAuthenticatorBadge: SchwabUIPromoStatusBadge = itemView.findViewById(R.id.badge)

    fun bind(authenticatorID: String?, subtext: String?, description: String?, icon: Int?, badgeType: BadgeType?) {

        // A null name leaves both the text and the content description from the previous bind
        // unchanged.
        authenticatorID?.let {
            mAuthenticatorText.text = it
            itemView.contentDescription = authenticatorID
        }

        // Null subtext hides the number line; a non-null subtext makes it visible again.
        subtext?.let {
            mAuthenticatorNumber.visibility = View.VISIBLE
            mAuthenticatorNumber.text = it
            itemView.contentDescription = subtext
        } ?: run {
            mAuthenticatorNumber.visibility = View.GONE
        }

        // Overrides any description set from the name or the subtext above.
        description?.let {
            itemView.contentDescription = it
        }

        if (icon != null) {
            mAuthenticatorIcon.visibility = View.VISIBLE
            mAuthenticatorIcon.setImageResource(icon)
        } else {
            // INVISIBLE keeps the icon's space so text aligns across rows; a non-null icon makes
            // it visible again.
            mAuthenticatorIcon.visibility = View.INVISIBLE
        }

        if (badgeType != null) {
            mAuthenticatorBadge.visibility = View.VISIBLE
            mAuthenticatorBadge.setModel(SchwabUIPromoStatusBadgeViewModel(badgeType, false))
        } else {
            mAuthenticatorBadge.visibility = View.GONE
        }
    }
}
