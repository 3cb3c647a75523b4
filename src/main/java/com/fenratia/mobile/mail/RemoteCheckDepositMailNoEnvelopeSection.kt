/*
 * Supplies a recycler section with one fixed row, the no-envelope note, drawn from its own layout
 * and held by a view holder that binds nothing.
 */
package com.fenratia.mobile.mail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Custom Section to display Remote Check Deposit No Envelope note.
 */
class RemoteCheckDepositMailNoEnvelopeSection
    : Section(R.layout.rdc_mail_no_envelope_section,
        R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {

    // One content row, so the note appears once.
    override fun getContentItemsTotal(): Int {
        return 1
    }

    // Left empty because the row shows only what its layout holds.
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    // Wraps the view the base Section hands in.
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return RemoteCheckDepositMailInstructionMailNoEnvelopeItemViewHolder(view)
    }
}
