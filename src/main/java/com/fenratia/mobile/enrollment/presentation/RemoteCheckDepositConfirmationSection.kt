/*
 * One-row recycler section for the confirmation buttons that passes disableContinue and the two
 * callbacks to RdcConfirmationSectionViewHolder.
 */
package com.fenratia.mobile.enrollment.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositConfirmationSection(
    private val disableContinue: Boolean,
    private val negativeAction: () -> Unit,
    private val positiveAction: () -> Unit
) : Section(R.layout.rdc_confirmation_buttons, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RdcConfirmationSectionViewHolder(view)
    }

    /**
     * bind takes positiveAction before negativeAction, the reverse of the constructor's order, so
     * swapping these arguments would swap the buttons' actions.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RdcConfirmationSectionViewHolder)
            .bind(disableContinue, positiveAction, negativeAction)
    }
}
