package com.fenratia.mobile.mail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Extension of RecyclerView.ViewHolder for the static no-envelope note; nothing is bound.
 */
class RemoteCheckDepositMailInstructionMailNoEnvelopeItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
