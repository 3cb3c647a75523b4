/*
 * Builds the distribution summary for a transfer's status details: a shaded header, then a padded
 * column of label-value rows read from TransferDetailsData. Amounts come from the nullable
 * tweDetails and are formatted with toCurrency. Tax rates are formatted with toExactPercentage and
 * placed inside the row labels. Any missing value falls back to a dash placeholder. A divider
 * splits the per-tax rows from the totals, and the last row uses TotalTakenRow, whose layout can
 * switch from side by side to stacked.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.ui.components.SchwabUIDivider
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import com.fenratia.mobile.module.transfers.presentation.status.utils.toExactPercentage
import com.fenratia.mobile.module.transfers.utils.toCurrency

/**
 * Emits spacers, a header and a column as siblings with no wrapping container, so how they are
 * arranged depends on the caller's layout.
 */
@Composable
fun DetailsDistributionSummary(detailsData: TransferDetailsData) {

    // Header padding is uneven: small on top and extra-small on the bottom, with medium on the
    // sides.
    Spacer(modifier = Modifier.height(Everest.padding.medium))

    val headerModifier = Modifier
        .fillMaxWidth()
        .background(Everest.colors.tokens.backgroundSecondary)
        .padding(
            start = Everest.padding.medium,
            top = Everest.padding.small,
            end = Everest.padding.medium,
            bottom = Everest.padding.xSmall
        )
        .testTag("distributionSummaryHeader")

    SchwabUIText.Headline(
        modifier = headerModifier,
        text = stringResource(id = R.string.transfers_status_details_distribution_title),
        weight = FontWeight.Medium,
        color = Everest.colors.tokens.textSecondary,
    )

    Spacer(modifier = Modifier.height(Everest.padding.medium) )

    val modifier = Modifier
        .testTag("distributionSummary")
        .fillMaxWidth()
        .padding(start = Everest.padding.medium, end = Everest.padding.medium)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing description shows as an empty string rather than a dash placeholder, unlike
        // the amount rows below.
        DetailsRow(
            label = stringResource(id = R.string.transfers_status_details_distribution_type),
            value = detailsData.irsDistDescription ?: "",
            valueTag = "transferDistributionType",
        )

        DetailsRow(
            label = stringResource(id = R.string.transfers_status_details_gross_amount),
            value = detailsData.tweDetails?.custRqstGrsAm?.toCurrency() ?: "\$-.--",
            valueTag = "transferGrossCashAmount",
        )

        // The rate is passed as a format argument to the string resource, so the label carries the
        // percentage. If tweDetails or fedTaxRt is null, the label shows "-.--%", while the amount
        // falls back to "$-.--" on its own check.
        DetailsRow(
            label = stringResource(
                id = R.string.transfers_status_details_federal_taxes,
                detailsData.tweDetails?.fedTaxRt?.toExactPercentage() ?: "-.--%"
            ),
            value = detailsData.tweDetails?.fedTaxAm?.toCurrency() ?: "\$-.--",
            valueTag = "transferFederalTaxes",
        )

        DetailsRow(
            label = stringResource(
                id = R.string.transfers_status_details_state_taxes,
                detailsData.tweDetails?.stateTaxRt?.toExactPercentage() ?: "-.--%"
            ),
            value = detailsData.tweDetails?.stateTaxAm?.toCurrency() ?: "\$-.--",
            valueTag = "transferStateTaxes",
        )

        // Zero horizontal padding keeps the divider within the column's own side padding, and the
        // vertical padding sets it apart from the rows around it.
        SchwabUIDivider.Secondary(modifier = Modifier.padding(horizontal = 0.dp, vertical = Everest.padding.medium ))

        DetailsRow(
            label = stringResource(id = R.string.transfers_status_details_tax_withholding),
            value = detailsData.tweDetails?.totalTax?.toCurrency() ?: "\$-.--",
            valueTag = "transferTaxWithholding",
        )

        DetailsRow(
            label = stringResource(id = R.string.transfers_status_details_net_amount),
            value = detailsData.tweDetails?.custRqstNetAm?.toCurrency() ?: "\$-.--",
            valueTag = "transferNetCashAmount",
        )

        // requestAmount is shown as given, with no toCurrency formatting, and only a null value is
        // replaced by the placeholder.
        TotalTakenRow(
            label = stringResource(id = R.string.transfers_status_details_total_taken),
            value = detailsData.requestAmount ?: "\$-.--",
            valueTag = "transferTotalTakenFromAccount",
        )
    }
}

/**
 * Renders the label in the primary text color. The stacking flag starts false and is remembered
 * across recompositions, so a change made by DetailsValue persists.
 */
@Composable
fun TotalTakenRow(label: String, value: String, valueTag: String) {
    // Shared with DetailsValue, which decides whether label and value must be stacked
    val shouldStackLabelValue = remember { mutableStateOf(false) }
    // Reading the state's value here means that when DetailsValue sets it to true, this row
    // recomposes and lays out the label and value stacked.
    AdaptiveLabelValueRow(
        stacked = shouldStackLabelValue.value,
        labelComposable = {
            DetailsLabel(
                label = label,
                color = Everest.colors.tokens.textPrimary
            )
        },
        valueComposable = {
            DetailsValue(
                value = value,
                isOverflowedText = shouldStackLabelValue,
                modifier = Modifier.testTag(valueTag),
            )
        }
    )
}
