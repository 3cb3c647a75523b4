/*
 * Binds the review-check button of deposit step one, forwarding each tap to the callback passed to
 * bind.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.remotecheckdeposit.R

class RDCDepositCheckButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        reviewCheckButtonTapListener: () -> Unit
    ) {
        // Each bind replaces the previous click listener, so only the latest callback fires.
        itemView.findViewById<AppCompatButton>(R.id.review_check_button).setOnClickListener {
            reviewCheckButtonTapListener()
        }
    }
}
