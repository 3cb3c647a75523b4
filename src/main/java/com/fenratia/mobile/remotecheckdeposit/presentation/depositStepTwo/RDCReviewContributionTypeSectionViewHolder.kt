package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * View holder for the review contribution type section
 */
internal class RDCReviewContributionTypeSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Add contribution type to the view
     * @param contributionTypeToReview The contribution type to review
     */
    fun bind(contributionTypeToReview: String) {
        // The text is set directly with no formatting, so the caller supplies display-ready text.
        itemView.findViewById<TextView>(R.id.rdc_contribution_type_to_review).text = contributionTypeToReview
    }
}
