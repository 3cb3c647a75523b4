/*
 * Defines a one-item section holding the review-check button. It starts in the loading state.
 * setModel stores the tap callback and switches to loaded, so the button is bound only after a
 * callback exists.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RDCReviewCheckButtonSection : Section(
    R.layout.rdc_review_check_button_section,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {
    /**
     * Binding before setModel runs would throw, because this lateinit property would still be
     * uninitialized.
     */
    lateinit var buttonListener: () -> Unit

    init {
        setState(State.LOADING)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCDepositCheckButtonViewHolder(view)
    }

    /**
     * The cast holds because getItemViewHolder always creates this holder type.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCDepositCheckButtonViewHolder).bind(buttonListener)
    }
    
    fun setModel(reviewCheckButtonTapListener: () -> Unit) {
        buttonListener = reviewCheckButtonTapListener

        setState(State.LOADED)
    }
}
