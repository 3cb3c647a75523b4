/*
 * Stateless helpers for the transfers screens: they build spoken content descriptions for
 * label/value rows, turn frequency codes and message types into display values, check content for
 * the shared error text, and merge partial updates into an IRA distribution summary. Account-row
 * descriptions rewrite the value first and then pass it through the label/value formatter, so both
 * kinds of row share one spoken format.
 */
package com.fenratia.mobile.module.transfers.utils

import android.content.res.Resources
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.TransferMessageType
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import java.math.BigDecimal

object TransfersHelper {

    fun getContentDescriptionForAccountRows(label: String, value: String): String {
        // Every "..." is replaced, matched case-sensitively. For example, "Checking ...1234"
        // becomes "account name Checking ending in 1234" before the label is added.
        var description = value.replace("...", "ending in ", false)
        description = "account name $description"
        return getContentDescriptionForLabelValueRows(label, description)
    }

    fun getContentDescriptionForLabelValueRows(label: String, value: String): String {
        // The label and value are joined by a newline and a space. For example, ("From", "X")
        // gives "From \n X".
        return "$label \n $value"
    }

    fun getFrequencyDisplayValue(frequency: String, resources: Resources): String {
        // Only the exact, case-sensitive code "OneTime" is localized. Any other frequency string
        // is shown unchanged.
        return when (frequency) {
            "OneTime" -> {
                resources.getString(R.string.transfers_frequency_one_time)
            }

            else -> {
                frequency
            }
        }
    }

    fun getSchwabUINotificationPanelType(
        type: TransferMessageType
    ): SchwabUINotificationPanelType {
        // This `when` is an expression with no else branch, so a new message type will not compile
        // until it is mapped here.
        return when (type) {
            TransferMessageType.Error -> SchwabUINotificationPanelType.ERROR
            TransferMessageType.Warning -> SchwabUINotificationPanelType.WARNING
            TransferMessageType.Informational -> SchwabUINotificationPanelType.INFO
            TransferMessageType.Success -> SchwabUINotificationPanelType.SUCCESS
        }
    }

    fun hasErrorInContent(content: String, resources: Resources) : Boolean {
        // This is a plain substring test against the localized error text, so it depends on the
        // locale that `resources` is using.
        val commonError = resources.getString(R.string.transfers_common_error)
        return content.contains(commonError)
    }

    fun IraDistributionSummaryDetails.updateIraDistributionSummaryDetails(
        iraDistributionSummaryGrossAmount: BigDecimal? = null,
        iraDistributionFederalTaxRate: BigDecimal? = null,
        iraDistributionFederalTaxAmount: BigDecimal? = null,
        iraDistributionStateTaxRate: BigDecimal? = null,
        iraDistributionStateTaxAmount: BigDecimal? = null,
        iraDistributionSummaryWithholding: BigDecimal? = null,
        iraDistributionSummaryNetAmount: BigDecimal? = null,
        iraDistributionSummaryTotal: BigDecimal? = null
    ): IraDistributionSummaryDetails {
        // A null argument means "keep the current value", so this helper can change fields but can
        // never clear one to null. For example, passing only iraDistributionStateTaxRate returns a
        // copy with just that field replaced.
        return copy(
            iraDistributionFederalTaxRate = iraDistributionFederalTaxRate  ?: this.iraDistributionFederalTaxRate,
            iraDistributionFederalTaxAmount = iraDistributionFederalTaxAmount  ?: this.iraDistributionFederalTaxAmount,
            iraDistributionStateTaxRate = iraDistributionStateTaxRate ?: this.iraDistributionStateTaxRate,
            iraDistributionStateTaxAmount = iraDistributionStateTaxAmount ?: this.iraDistributionStateTaxAmount,
            iraDistributionSummaryGrossAmount = iraDistributionSummaryGrossAmount ?: this.iraDistributionSummaryGrossAmount,
            iraDistributionSummaryWithholding = iraDistributionSummaryWithholding ?: this.iraDistributionSummaryWithholding,
            iraDistributionSummaryNetAmount = iraDistributionSummaryNetAmount ?: this.iraDistributionSummaryNetAmount,
            iraDistributionSummaryTotal = iraDistributionSummaryTotal ?: this.iraDistributionSummaryTotal,
        )
    }
}
