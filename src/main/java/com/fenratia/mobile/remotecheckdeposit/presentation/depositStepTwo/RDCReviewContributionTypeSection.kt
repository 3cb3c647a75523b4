package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Section that represents the contribution type to review
 */
internal class RDCReviewContributionTypeSection : Section(
    R.layout.rdc_review_contribution_type_section,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * The contribution type to review
     */
    private lateinit var contribTypeText: String

    /**
     * Loading until setModel runs, so the skeleton covers the time before the contribution type is
     * known.
     */
    init {
        setState(State.LOADING)
    }

    /**
     * Set the state of the section
     *
     * @param contributionTypeToReview The contribution type to review
     */
    fun setModel(contributionTypeToReview: String) {
        // Stored before the state change so binding never sees an uninitialized lateinit field; an
        // empty string is shown as is.
        contribTypeText = contributionTypeToReview
        setState(State.LOADED)
    }

    /**
     * One content item: the contribution type line.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCReviewContributionTypeSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCReviewContributionTypeSectionViewHolder).bind(contribTypeText)
    }
}
