/*
 * Renders one agreement as a collapsible row: a header, a body that is either HTML with clickable
 * links or plain scrollable text, a terms checkbox and an error message. setData fills the row and
 * is its only input, because the view keeps no expanded or consent state of its own. A header or
 * chevron tap reports the opposite of the isExpanded last passed in, and the terms callback
 * reports the checkbox's isChecked. The caller owns that state, and the row changes only when the
 * caller calls setData again.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.views.SchwabUITermsViewModel
import com.fenratia.mobile.module.transfers.R as TransfersR
import com.fenratia.mobile.module.transfers.data.model.Agreement
import com.fenratia.mobile.module.transfers.databinding.TransfersCashAgreementSingleLayoutBinding
import com.fenratia.mobile.module.transfers.utils.TextUtils

class AgreementCashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @VisibleForTesting
    var binding: TransfersCashAgreementSingleLayoutBinding =
        TransfersCashAgreementSingleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Looked up by id inside the terms component on every read; the cast fails at runtime if that
     * id is missing or is not an AppCompatCheckBox.
     */
    @get:VisibleForTesting
    val checkboxView: AppCompatCheckBox
        get() = binding.termsCheckbox.findViewById<View>(R.id.contentCheckBox) as AppCompatCheckBox

    /**
     * For example, header "Terms" while expanded yields "Terms\nexpanded".
     */
    private fun buildContentDescription(headerText: String, isExpanded: Boolean): String {
        return "$headerText\n${if (isExpanded) "expanded" else "collapsed"}"
    }

    /**
     * Collapsing uses GONE, so the checkbox and body take no space; the chevron points down when
     * open and right when closed.
     */
    private fun applyExpandedState(makeExpanded: Boolean) {
        if (makeExpanded) {
            binding.termsCheckbox.visibility = View.VISIBLE
            binding.agreementBody.visibility = View.VISIBLE

            binding.expandIcon.also {
                it.setImageResource(TransfersR.drawable.ic_chevron_down)
                it.contentDescription = "down chevron"
            }
        } else {
            binding.termsCheckbox.visibility = View.GONE
            binding.agreementBody.visibility = View.GONE

            binding.expandIcon.also {
                it.setImageResource(TransfersR.drawable.ic_chevron_right)
                it.contentDescription = "right chevron"
            }
        }
    }

    fun setData(
        agreement: Agreement,
        isConsenting: Boolean,
        isExpanded: Boolean,
        isError: Boolean,
        checkboxAction: (Boolean) -> Unit,
        expandedAction: (Boolean) -> Unit,
        onLinkClicked: (String) -> Unit
    ) {
        binding.agreementContainer.contentDescription = buildContentDescription(agreement.header, isExpanded)

        binding.agreementHeader.also {
            it.text = agreement.header
            it.contentDescription = buildContentDescription(agreement.header, isExpanded)
            // The lambda captures the isExpanded from this call, so until setData runs again every
            // tap sends the same toggled value.
            it.setOnClickListener { expandedAction.invoke(!isExpanded) }
        }

        if (agreement.isHtml) {
            val agreementBody = agreement.body.toString()
            binding.agreementBody.also {
                // LinkMovementMethod lets the clickable link spans receive taps, and each tapped
                // link's text is passed to onLinkClicked.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.text = TextUtils.formatHtmlTextWithClickableLinks(agreementBody) { link -> onLinkClicked.invoke(link) }
            }
        } else {
            binding.agreementBody.also {
                it.movementMethod = ScrollingMovementMethod.getInstance()
                it.text = agreement.body
            }
        }

        binding.expandIcon.setOnClickListener { expandedAction.invoke(!isExpanded) }
        // Captured once so that the terms callback reads isChecked from this same checkbox.
        val checkbox = checkboxView
        binding.termsCheckbox.setModel(
            SchwabUITermsViewModel(
                resources.getString(TransfersR.string.transfers_cash_terms_and_conditions_checkbox),
                null
            ) { checkboxAction.invoke(checkbox.isChecked) }
        )

        checkbox.isChecked = isConsenting
        // Shown only when both flags hold, so an error on a collapsed agreement stays hidden.
        binding.errorMessage.visibility = if (isError && isExpanded) View.VISIBLE else View.GONE

        applyExpandedState(isExpanded)
    }
}
