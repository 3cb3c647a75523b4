/*
 * Binds one row of the remote check deposit application list. bind ticks the bank and brokerage
 * checkboxes from the enrollment map and attaches listeners that report each toggle to
 * updateApplication as a key and a checked state. It then shows eligibility text and checkboxes
 * according to the two status strings, and fills the review statement with the email.
 */
package com.fenratia.mobile.enrollment.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.remotecheckdeposit.R

class RdcApplicationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(bankStatus: String,
             brokerageStatus: String,
             email: String,
             enrollMap: Map<String, Boolean>,
             updateApplication: (String, Boolean) -> Unit) {
        // Only an explicit true in the map ticks a box; a missing key or false leaves it
        // unchecked.
        bankCheckBox.isChecked = (enrollMap[BANK] == true)
        brokerageCheckBox.isChecked = enrollMap[BROKERAGE] == true

        bankCheckBox.setOnCheckedChangeListener(BankCheckedChangeListener(updateApplication))
        brokerageCheckBox.setOnCheckedChangeListener(BrokerageCheckedChangeListener(updateApplication))

        // The statuses are compared exactly with "NOT_ENROLLED", so any other value, including a
        // different case, counts as already enrolled. For example, bank "NOT_ENROLLED" with
        // brokerage "ENROLLED" takes the second branch: the bank-eligible text shows and the
        // brokerage checkbox is hidden.
        if (bankStatus == "NOT_ENROLLED" && brokerageStatus == "NOT_ENROLLED"){
            eligibilityText.text = itemView.context.getString(R.string.rdc_application_brokerage_bank_eligible)
            applyBothText.visibility = View.VISIBLE
        } else if (bankStatus == "NOT_ENROLLED" && brokerageStatus != "NOT_ENROLLED") {
            eligibilityText.text = itemView.context.getString(R.string.rdc_application_bank_eligible)
            applyBothText.visibility = View.GONE
            brokerageCheckBox.visibility = View.GONE
        } else if (bankStatus != "NOT_ENROLLED" && brokerageStatus == "NOT_ENROLLED") {
            eligibilityText.text = itemView.context.getString(R.string.rdc_application_brokerage_eligible)
            applyBothText.visibility = View.GONE
            bankCheckBox.visibility = View.GONE
        } else {
            // Neither account is eligible, so the checkboxes and both texts are hidden.
            brokerageCheckBox.visibility = View.GONE
            bankCheckBox.visibility = View.GONE
            eligibilityText.visibility = View.GONE
            applyBothText.visibility = View.GONE
        }
        // The email is passed as the format argument in every branch, so the review statement is
        // filled even when nothing else shows.
        reviewStatementText.text = itemView.context.getString(R.string.rdc_application_review_statement, email)
    }

    /**
     * These initializers run during construction, before any call to bind.
     */
    private val eligibilityText: TextView = view.findViewById(R.id.rdc_application_eligibility)
    private val reviewStatementText: TextView = view.findViewById(R.id.rdc_application_review_statement)
    private val applyBothText: TextView = view.findViewById(R.id.rdc_application_apply_both)
    private val brokerageCheckBox: CheckBox = view.findViewById(R.id.rdc_checkbox_brokerage)
    private val bankCheckBox: CheckBox = view.findViewById(R.id.rdc_checkbox_bank)

    /**
     * Passes the BROKERAGE key with the new checked state to the callback given to bind;
     * BankCheckedChangeListener does the same with BANK.
     */
    private class BrokerageCheckedChangeListener(val updateApplication: (String, Boolean) -> Unit
    ): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            updateApplication.invoke(BROKERAGE, isChecked)
        }
    }

    private class BankCheckedChangeListener(val updateApplication: (String, Boolean) -> Unit
    ): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            updateApplication.invoke(BANK, isChecked)
        }
    }

    companion object {
        // Keys of the enrollment map and of the application updates
        private const val BANK = "bank"
        private const val BROKERAGE = "brokerage"
    }
}
