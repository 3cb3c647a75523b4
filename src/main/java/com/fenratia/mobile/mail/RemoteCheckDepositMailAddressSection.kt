/*
 * Wraps one address model as a single-row section; each bind hands that same model to the
 * mail-address item holder created for the row.
 */
package com.fenratia.mobile.mail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositMailAddressSection(
    val model: RDCMailAddressSectionModel
): Section(
    R.layout.rdc_mail_section,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar,
) {

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RemoteCheckDepositMailInstructionMailAddressItemViewHolder(view)
    }

    /**
     * The cast assumes the holder came from getItemViewHolder; a different holder type throws
     * ClassCastException.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RemoteCheckDepositMailInstructionMailAddressItemViewHolder).bind(model)
    }
}
