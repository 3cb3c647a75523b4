/*
 * Binds one deposit row of the status list. The status, formatted amount, account and confirmation
 * number go into text views, and the same four values are joined into the row's spoken
 * description. Taps on the row call the handler passed in at construction.
 */
package com.fenratia.mobile.status.presentation.statusList

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.domain.model.StatusDataModel

class RDCStatusViewHolder(
    view: View,
    val onItemClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(statusData: StatusDataModel) {
        itemView.findViewById<TextView>(R.id.rdc_deposit_status_tv).text = statusData.status
        itemView.findViewById<TextView>(R.id.rdc_deposit_amount_tv).text = statusData.amount.format()
        itemView.findViewById<TextView>(R.id.rdc_account_number_tv).text = statusData.formattedAccount
        itemView.findViewById<TextView>(R.id.rdc_confirmation_number_tv).text = statusData.confirmationNum
        // Gives accessibility services one summary of the row, built from a string resource with
        // four arguments in the same order as the views above.
        itemView.contentDescription = itemView.context.getString(
            R.string.rdc_talkback_deposit_status_list,
            statusData.status, statusData.amount.format(),
            statusData.formattedAccount, statusData.confirmationNum
        )

        // This is set again on every bind, and the handler takes no arguments, so it cannot tell
        // which row was tapped.
        InstrumentationCallbacks.setOnClickListenerCalled(itemView) {
            onItemClickListener()
        }
    }
}
