package com.fenratia.mobile.auth.presentation.configuration

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.Authenticator

/**
 * Fills the change row's label from the sws_change_label string with the authenticator's title and
 * makes a tap anywhere on the row run the given action.
 */
class ChangeSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(authenticator: Authenticator, action: () -> Unit) {
        itemView.findViewById<TextView>(R.id.auth_config_change_label)
            .text = itemView.context.getString(R.string.sws_change_label, authenticator.title)

        // Setting the listener replaces any earlier one, so a recycled holder runs only the action
        // from its latest bind.
        itemView.setOnClickListener {
            action.invoke()
        }
    }
}
