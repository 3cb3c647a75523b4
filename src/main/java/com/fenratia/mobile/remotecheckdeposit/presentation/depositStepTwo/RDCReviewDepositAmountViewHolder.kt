package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.remotecheckdeposit.R
import java.math.BigDecimal

/**
 * View holder for the review deposit amount section
 */
internal class RDCReviewDepositAmountViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Add deposit amount to the view
     * @param depositAmount The deposit amount to review
     */
    fun bind(depositAmount: BigDecimal) {
        // The amount is passed as a BigDecimal and formatted here, so the section never holds a
        // preformatted string.
        itemView.findViewById<TextView>(R.id.amount_text).text = TextFormatter.formatAsCurrency(depositAmount)
    }
}
