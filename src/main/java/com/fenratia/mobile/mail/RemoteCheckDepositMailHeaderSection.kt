/*
 * Shows one header row in the mail instructions list by binding the model given at construction to
 * the header view holder.
 */
package com.fenratia.mobile.mail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Section that shows a single header in the mailing instructions
 */

class RemoteCheckDepositMailHeaderSection(val model: RDCMailHeaderSectionModel) : Section(
    R.layout.rdc_mail_header_section,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Always one row, so the position passed to onBindItemViewHolder is ignored.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RemoteCheckDepositMailInstructionMailHeaderItemViewHolder(
            view
        )
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because getItemViewHolder always creates this holder type.
        val itemHolder =
            holder as RemoteCheckDepositMailInstructionMailHeaderItemViewHolder
        itemHolder.bind(model)
    }
}
