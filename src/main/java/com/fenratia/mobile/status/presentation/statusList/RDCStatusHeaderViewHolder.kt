/*
 * Fills a list header row with the deposit's date and time. On each bind, two strings from the
 * status model are copied straight into the row's text views.
 */
package com.fenratia.mobile.status.presentation.statusList

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.domain.model.StatusDataModel

class RDCStatusHeaderViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {

    fun bind(statusData: StatusDataModel) {
        itemView.findViewById<TextView>(R.id.rdc_date_tv).text = statusData.depositDate
        itemView.findViewById<TextView>(R.id.rdc_time_tv).text = statusData.depositTime
    }
}
