package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Section that contains a complete deposit button
 */
internal class RDCCompleteDepositButtonSection : Section(
    R.layout.rdc_complete_deposit_button_section,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Listener that will be called when the user taps the button
     */
    private lateinit var mButtonTapListener: () -> Unit

    /**
     * Starts in the loading state so the section shows its skeleton until setModel supplies the
     * listener.
     */
    init {
        setState(State.LOADING)
    }

    /**
     * Set the state of the section
     *
     * @param completeDepositButtonTapListener Listener that will be called when the user taps the button
     */
    fun setModel(completeDepositButtonTapListener: () -> Unit) {
        // The listener is assigned before the state becomes loaded, so a bind triggered by the
        // state change never reads an uninitialized lateinit field.
        mButtonTapListener = completeDepositButtonTapListener
        setState(State.LOADED)
    }

    /**
     * Exactly one content item: the single complete deposit button.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RDCCompletedDepositButtonSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RDCCompletedDepositButtonSectionViewHolder).bind(mButtonTapListener)
    }
}
