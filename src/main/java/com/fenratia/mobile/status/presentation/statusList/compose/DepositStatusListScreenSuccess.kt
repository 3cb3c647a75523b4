/*
 * Renders the loaded state of the deposit status list as one lazy column that leads to a status
 * detail screen. The entry composable adds either a keyed empty-state item or the grouped rows,
 * and then a footer item. The list extension adds each group as a header item followed by one row
 * per deposit. Each row stacks a status badge, four label/value lines and an optional divider, and
 * passes its confirmation number back through the shared navigation callback when tapped.
 */
package com.fenratia.mobile.status.presentation.statusList.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.common_text_extensions.format
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.components.SchwabUIBadge
import com.fenratia.mobile.compose.ui.components.SchwabUIHeader
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.util.topWithFooter
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.LabelValueRow
import com.fenratia.mobile.status.data.DepositStatusType
import com.fenratia.mobile.status.domain.model.DepositStatusGroupModel
import com.fenratia.mobile.status.domain.model.StatusDataModel
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusView

@Composable
internal fun DepositStatusListScreenSuccess(
    state: RemoteCheckDepositStatusView.State.Success,
    navigateToStatusDetails: (confirmationNo: String?) -> Unit,
) {
    // The topWithFooter arrangement is applied here so the final footer item is laid out together
    // with the items above it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("DEPOSIT_STATUS_LIST"),
        verticalArrangement = Arrangement.topWithFooter,
    ) {
        // Only one branch runs, so an empty list gets a single keyed item in place of the header
        // and row items, while the footer below is added in both cases.
        if (state.statusGroups.isEmpty()) {
            item(key = DepositListStatusKeys.EMPTY_STATE) {
            }
        } else {
            depositStatusItems(state.statusGroups, navigateToStatusDetails)
        }

        // footer
        item(key = DepositListStatusKeys.NOT_NO_MAY_FOOTER) {
        }
    }
}

/**
 * Adds items to the receiver scope in group order, with the header item first and then that
 * group's rows.
 */
private fun LazyListScope.depositStatusItems(
    statusGroups: List<DepositStatusGroupModel>,
    navigateToStatusDetails: (confirmationNo: String?) -> Unit,
) {
    // Each header is keyed by its label string, so the lazy list can match header items across
    // recompositions by that label.
    statusGroups.forEach { statusList ->
        item(key = statusList.label) {
            SchwabUIHeader.BasicHeader(
                text = statusList.label,
                modifier = Modifier
                    .background(Everest.colors.tokens.backgroundSecondary)
                    .fillMaxWidth(),
            )
        }

        // The list is read once so that the count, the key lambda and the item content all index
        // the same list.
        val statusListItems = statusList.items

        // A row with a confirmation number is keyed by that number. A row without one falls back
        // to its group label and position: a null number at index 2 of group "Pending" gets the
        // key Pair("Pending", 2).
        items(
            count = statusListItems.size,
            key = { index ->
                statusListItems[index].confirmationNum ?: Pair(statusList.label, index)
            },
        ) { index ->
            val statusDataModel = statusListItems[index]
            // Only the last row of each group omits the divider, so with three items, indices 0
            // and 1 show one and index 2 does not.
            val showDivider = index != statusList.items.lastIndex
            // The remembered lambda keeps the same instance across recompositions until the
            // callback or the model changes, and it forwards the confirmation number even when
            // that number is null.
            val clickAction: () -> Unit = remember(navigateToStatusDetails, statusDataModel) {
                { navigateToStatusDetails(statusDataModel.confirmationNum) }
            }
            DepositStatusRow(
                model = statusDataModel,
                showDivider = showDivider,
                onClick = clickAction,
            )
        }
    }
}

/**
 * Row within the deposit status list screen
 *
 * @param model             status data model to display
 * @param showDivider       whether to show the trailing row divider
 * @param modifier          modifier for this element
 * @param onClick           deposit status row interactive click action
 */
@Composable
private fun DepositStatusRow(
    model: StatusDataModel,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole column is the click target, so a tap anywhere on the badge, the lines or the
    // divider runs onClick.
    Column(
        modifier = modifier
            .background(Everest.colors.tokens.surfaceBase)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null status becomes an empty label, while statusType alone picks the badge style.
        DepositStatusBadge(
            label = model.status ?: "",
            statusType = model.statusType,
            modifier = Modifier
                .padding(vertical = Everest.padding.small)
                .padding(horizontal = Everest.padding.medium),
        )

        // Null time and confirmation values are shown as empty strings, and their accessibility
        // text comes from the model's precomputed content descriptions rather than from the
        // displayed value.
        LabelValueRow(
            label = stringResource(R.string.rdc_time_title),
            value = model.depositTime ?: "",
            modifier = Modifier.padding(horizontal = Everest.padding.medium),
            contentDescription = model.contentDescriptions.depositTime,
        )

        LabelValueRow(
            label = stringResource(R.string.rdc_amount_title),
            value = model.amount.format(),
            modifier = Modifier.padding(horizontal = Everest.padding.medium),
        )

        LabelValueRow(
            label = stringResource(R.string.rdc_account_number_title),
            value = model.formattedAccount,
            modifier = Modifier.padding(horizontal = Everest.padding.medium),
            contentDescription = model.contentDescriptions.account,
        )

        // Bottom padding sits on this last line, which puts the space before the divider.
        LabelValueRow(
            label = stringResource(R.string.rdc_confirmation_number_title),
            value = model.confirmationNum ?: "",
            modifier = Modifier
                .padding(horizontal = Everest.padding.medium)
                .padding(bottom = Everest.padding.small),
            contentDescription = model.contentDescriptions.confirmationNum,
        )

        // The divider starts after medium padding, so it lines up with the indented text above it.
        if (showDivider) {
            SchwabUI.divider.Tertiary(
                modifier = Modifier.padding(start = Everest.padding.medium),
            )
        }
    }
}

/**
 * SchwabUIBadge used in the Deposit status list screens
 */
@Composable
fun DepositStatusBadge(
    label: String,
    statusType: DepositStatusType,
    modifier: Modifier,
) {
    // The label is inserted into a formatted string resource, and that text is set as the content
    // description on whichever badge is drawn.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val contentDescriptionFormat =
            stringResource(R.string.rdc_status_badge_content_description, label)

        val typeModifier = Modifier.semantics {
            contentDescription = contentDescriptionFormat
        }
        // PENDING, SUCCESS and FAILED each map to their own badge variant and icon, and all three
        // variants get the same text and semantics modifier.
        when (statusType) {
            DepositStatusType.PENDING -> SchwabUIBadge.SecondaryInProgressBadge(
                text = label,
                modifier = typeModifier,
                iconRes = R.drawable.ic_schwabui_in_progress,
            )
            DepositStatusType.SUCCESS -> SchwabUIBadge.SecondaryCompleteBadge(
                text = label,
                modifier = typeModifier,
                iconRes = R.drawable.ic_schwabui_success_circle,
            )
            DepositStatusType.FAILED -> SchwabUIBadge.SecondaryHighSeverityBadge(
                text = label,
                modifier = typeModifier,
                iconRes = R.drawable.ic_schwabui_error,
            )
        }
    }
}
