package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R
import java.math.BigDecimal

/**
 * Section that represents the deposit amount to review
 */
internal class RDCReviewDepositAmountSection : Section(
    R.layout.rdc_review_deposit_amount_section,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * The deposit amount to review
     */
    private lateinit var mDepositAmount: BigDecimal

    /**
     * Loading until an amount arrives; binding before setModel would read an uninitialized
     * lateinit field.
     */
    init {
        setState(State.LOADING)
    }

    /**
     * Set the state of the section
     *
     * @param depositAmount The deposit amount to review
     */
    fun setModel(depositAmount: BigDecimal) {
        // Amount is stored before marking loaded so the bind triggered afterwards has a value.
        mDepositAmount = depositAmount
        setState(State.LOADED)
    }

    /**
     * One content item: the deposit amount.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCReviewDepositAmountViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCReviewDepositAmountViewHolder).bind(mDepositAmount)
    }
}
