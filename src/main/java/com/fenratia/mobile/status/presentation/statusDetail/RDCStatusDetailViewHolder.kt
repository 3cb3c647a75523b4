package com.fenratia.mobile.status.presentation.statusDetail

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.domain.model.ItemStatusDataModel

/**
 * Fills the details row with status, amount, account, confirmation number and an optional
 * contribution year.
 */
class RDCStatusDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(itemStatusData: ItemStatusDataModel) {
        val statusLabel: TextView = itemView.findViewById(R.id.status_label)
        val amountLabel: TextView = itemView.findViewById(R.id.rdc_status_detail_amount)
        val accountNumber: TextView = itemView.findViewById(R.id.rdc_status_detail_account_number)
        val contributionYear: TextView =
            itemView.findViewById(R.id.rdc_status_detail_contribution_year)
        val contributionYearGroup: ConstraintHelper =
            itemView.findViewById(R.id.contribution_year_group)
        val confirmationNumber: TextView =
            itemView.findViewById(R.id.rdc_status_detail_confirmation_number)
        statusLabel.text = itemStatusData.displayStatus
        // The amount goes through the shared currency formatter instead of being shown raw.
        amountLabel.text = TextFormatter.formatAsCurrency(itemStatusData.amount)
        accountNumber.text = itemStatusData.formattedAccount
        confirmationNumber.text = itemStatusData.confirmationNum
        // Only an empty string hides the contribution year group; a null year falls to the else
        // branch, sets null text and shows the group.
        if (itemStatusData.contributionYear?.isEmpty() == true) {
            // The else branch shows the group again, so a reused holder is not left hidden for
            // later items.
            contributionYearGroup.showOrGone(false)
        } else {
            contributionYearGroup.showOrGone(true)
            contributionYear.text = itemStatusData.contributionYear
        }
    }
}
