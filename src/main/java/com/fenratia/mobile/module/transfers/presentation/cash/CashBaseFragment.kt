/*
 * Gives transfer cash step fragments a shared view binding lifecycle and helpers that fill an IRA
 * distribution summary section and a disclosure footnote. A subclass supplies viewBindingInflater,
 * which onCreateView calls. The fragment keeps that binding until onDestroyView clears it, so
 * requireViewBinding only works between those two callbacks. The summary and disclosure helpers
 * write into bindings or views the caller passes in, and use the fragment only to read string
 * resources.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityCash
import com.fenratia.mobile.module.transfers.databinding.TransfersCashIraDistributionSectionBinding
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.status.composables.DisclosureFootnote
import com.fenratia.mobile.module.transfers.utils.toCurrency
import com.fenratia.mobile.module.transfers.utils.toPercentage

/**
 * Base fragment for use across transfer cash step views.
 *
 */
abstract class CashBaseFragment : Fragment() {

    /**
     * Each subclass supplies this. onCreateView passes attachToRoot as false because the returned
     * root is attached by the fragment framework, not by the inflater.
     */
    abstract val viewBindingInflater : (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> ViewBinding

    /**
     * Null outside the view lifecycle. Clearing it in onDestroyView keeps the destroyed view
     * hierarchy from staying reachable through a fragment that outlives its view.
     */
    private var binding: ViewBinding? = null

    /**
     * Null when the fragment is detached or its activity does not implement
     * TransferHostActivityCash, so callers must handle a missing host.
     */
    val hostActivity: TransferHostActivityCash?
        get() = activity as? TransferHostActivityCash

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = viewBindingInflater(inflater,container,false)
        return requireViewBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    fun requireViewBinding() : ViewBinding = binding!!

    /**
     * The section shows only when details exist and at least one flag is true. For example, with
     * details present, isTweAndDistributionShown false and isNonReportableTransfer true, only the
     * type and total rows are filled and the five amount rows are hidden. With both flags false,
     * the whole section is hidden. Null amounts and rates skip the currency or percentage
     * conversion and are passed on as null.
     */
    fun refreshIraDistributionSummarySection(
        iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
        isNonReportableTransfer: Boolean,
        isTweAndDistributionShown: Boolean,
        distributionSectionBinding: TransfersCashIraDistributionSectionBinding) {
            if (iraDistributionSummaryDetails == null || (!isTweAndDistributionShown && !isNonReportableTransfer)) {
                distributionSectionBinding.root.visibility = View.GONE
            } else {
                distributionSectionBinding.root.visibility = View.VISIBLE
                distributionSectionBinding.distributionType.setContent(iraDistributionSummaryDetails.iraDistributionType)
                distributionSectionBinding.totalTakenFromAccount.setContent(iraDistributionSummaryDetails.iraDistributionSummaryTotal?.toCurrency())
                if (isNonReportableTransfer) {
                    distributionSectionBinding.grossCashAmount.visibility = View.GONE
                    distributionSectionBinding.federalTaxes.visibility = View.GONE
                    distributionSectionBinding.stateTaxes.visibility = View.GONE
                    distributionSectionBinding.taxWithholding.visibility = View.GONE
                    distributionSectionBinding.netCashAmount.visibility = View.GONE
                } else {
                    distributionSectionBinding.grossCashAmount.setContent(iraDistributionSummaryDetails.iraDistributionSummaryGrossAmount?.toCurrency())
                    // The federal and state labels embed the rate, so the resource string's format
                    // placeholder receives the percentage text.
                    distributionSectionBinding.federalTaxes.setLabel(String.format(getString(R.string.transfers_cash_ira_distribution_summary_federal_taxes),iraDistributionSummaryDetails.iraDistributionFederalTaxRate?.toPercentage()))
                    distributionSectionBinding.federalTaxes.setContent(iraDistributionSummaryDetails.iraDistributionFederalTaxAmount?.toCurrency())
                    distributionSectionBinding.stateTaxes.setLabel(String.format(getString(R.string.transfers_cash_ira_distribution_summary_state_taxes),iraDistributionSummaryDetails.iraDistributionStateTaxRate?.toPercentage()))
                    distributionSectionBinding.stateTaxes.setContent(iraDistributionSummaryDetails.iraDistributionStateTaxAmount?.toCurrency())
                    distributionSectionBinding.taxWithholding.setContent(iraDistributionSummaryDetails.iraDistributionSummaryWithholding?.toCurrency())
                    distributionSectionBinding.netCashAmount.setContent(iraDistributionSummaryDetails.iraDistributionSummaryNetAmount?.toCurrency())
                }
            }
    }

    companion object {
        const val ERROR_DIALOG_FRAGMENT_TAG = "error_dialog_fragment_tag"
    }
    /**
     * Replaces any existing content of the given ComposeView with the compliance-code footnote.
     */
    fun setDisclosures(composeView: ComposeView) {
        composeView.setContent {
            DisclosureFootnote(R.string.transfers_cash_compliance_code)
        }
    }
}
