/*
 * Shows the mailing-address row of the check deposit mailing instructions by copying the model's
 * address into a single text view.
 */
package com.fenratia.mobile.mail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Extension of RecyclerView.ViewHolder that binds RDCMailAddressSectionModel.
 */
class RemoteCheckDepositMailInstructionMailAddressItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(model: RDCMailAddressSectionModel) {

        // The row layout must contain rdc_mail_address; otherwise the lookup returns null and
        // setting the text throws.
        val itemTextView = itemView.findViewById<TextView>(R.id.rdc_mail_address)
        itemTextView.text = model.address

    }

}
