/*
 * Shows a heading row of the check deposit mailing instructions by copying the model's header text
 * into a single text view.
 */
package com.fenratia.mobile.mail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.remotecheckdeposit.R

/**
 * Extension of RecyclerView.ViewHolder that binds RDCMailHeaderSectionModel.
 */
class RemoteCheckDepositMailInstructionMailHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(model: RDCMailHeaderSectionModel) {

        // The row layout must contain rdc_mail_header_section; otherwise the lookup returns null
        // and setting the text throws.
        val itemTextView = itemView.findViewById<TextView>(R.id.rdc_mail_header_section)
        itemTextView.text = model.headerText

    }

}
