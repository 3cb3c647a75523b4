/*
 * Shows one row where the user picks whether a mailed check is corporate or personal, with a
 * caption naming that choice for the account type. The section keeps the flag, account type and
 * listener it was built with and hands all three to its view holder on every bind. The holder sets
 * the toggle, then attaches the listener, then fills the caption.
 */
package com.fenratia.mobile.mail

import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIAccountType
import com.fenratia.mobile.components.views.SchwabUIGroupToggleButton
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositMailCheckTypeSection(
    val mCheckType: Boolean,
    val accountType: SchwabUIAccountType,
    val checkedListener: RadioGroup.OnCheckedChangeListener
) : Section(
        R.layout.rdc_mail_check_type_section,
        R.layout.schwab_ui_partial_progressbar,
        R.layout.schwab_ui_partial_progressbar
) {
    /**
     * There is always exactly one content row, so the position argument in onBindItemViewHolder is
     * never read.
     */
    override fun getContentItemsTotal() = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = MailCheckTypeViewHolder(view)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MailCheckTypeViewHolder).bind(mCheckType, accountType, checkedListener)
    }

    class MailCheckTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Toggle group whose two choices are R.id.mail_corporate and R.id.mail_personal.
         */
        var checkTypeSegment: SchwabUIGroupToggleButton = view.findViewById(R.id.mail_check_type_segment)
        var selectionText: AppCompatTextView = view.findViewById(R.id.mail_check_type_selection)

        fun bind(mCheckType: Boolean, accountType: SchwabUIAccountType, checkedListener: RadioGroup.OnCheckedChangeListener) {
            // With no account type chosen, the toggle is disabled, yet it still shows a selection.
            if (accountType == SchwabUIAccountType.UNSELECTED) checkTypeSegment.isEnabled = false
            // True selects corporate and false selects personal.
            checkTypeSegment.check(if (mCheckType) R.id.mail_corporate else R.id.mail_personal)
            // The listener is attached after check(), so the selection just made is not reported
            // to it.
            checkTypeSegment.setOnCheckedChangeListener(checkedListener)
            // The caption is picked by account type first and then by the flag; for example, BANK
            // with false gives rdc_personal_bank.
            val textId = when (accountType) {
                SchwabUIAccountType.BROKERAGE -> if (mCheckType) R.string.rdc_corporate_brokerage else R.string.rdc_personal_brokerage
                SchwabUIAccountType.BANK -> if (mCheckType) R.string.rdc_corporate_bank else R.string.rdc_personal_bank
                else -> R.string.rdc_empty_string
            }
            selectionText.text = itemView.context.getString(textId)
            // This chain sets the caption again from the same four cases, so the final text
            // matches the when above, except that any other account type ends up blank.
            if (!mCheckType && accountType == SchwabUIAccountType.BROKERAGE) {
                selectionText.text = itemView.context.getString(R.string.rdc_personal_brokerage)
            } else if (!mCheckType && accountType == SchwabUIAccountType.BANK) {
                selectionText.text = itemView.context.getString(R.string.rdc_personal_bank)
            } else if (mCheckType && accountType == SchwabUIAccountType.BROKERAGE) {
                selectionText.text = itemView.context.getString(R.string.rdc_corporate_brokerage)
            } else if (mCheckType && accountType == SchwabUIAccountType.BANK) {
                selectionText.text = itemView.context.getString(R.string.rdc_corporate_bank)
            } else {
                selectionText.text = ""
            }
        }
    }
}
