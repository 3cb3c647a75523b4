/*
 * Shows a deposit's date and time strings in the status detail header row, looking up both text
 * views again on every bind and setting the texts exactly as given.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.remotecheckdeposit.R

class RDCStatusDetailHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    fun bind(
        depositDateText: String?,
        depositTimeText: String?
    ) {
        val depositDateTime: TextView = itemView.findViewById(R.id.rdc_status_detail_date_time)
        val depositTime: TextView = itemView.findViewById(R.id.rdc_status_detail_time)

        // A null string clears the text, so a reused holder shows nothing rather than the previous
        // deposit's values.
        depositDateTime.text = depositDateText
        depositTime.text = depositTimeText
    }
}
