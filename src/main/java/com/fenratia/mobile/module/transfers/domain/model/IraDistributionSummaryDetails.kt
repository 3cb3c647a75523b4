/*
 * Holds an IRA distribution summary's type, federal and state tax rates and amounts, and gross,
 * withholding, net and total figures as one Parcelable value.
 */
package com.fenratia.mobile.module.transfers.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class IraDistributionSummaryDetails(
    val iraDistributionType: String? = "",
    val iraDistributionFederalTaxRate: BigDecimal? = null,
    val iraDistributionFederalTaxAmount: BigDecimal? = null,
    val iraDistributionStateTaxRate: BigDecimal? = null,
    val iraDistributionStateTaxAmount: BigDecimal? = null,
    val iraDistributionSummaryGrossAmount: BigDecimal? = null,
    val iraDistributionSummaryWithholding: BigDecimal? = null,
    val iraDistributionSummaryNetAmount: BigDecimal? = null,
    val iraDistributionSummaryTotal: BigDecimal? = null
) : Parcelable
