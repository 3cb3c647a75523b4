/*
 * Turns account records, their balance summaries and pin lists into display models for a
 * pinned-accounts screen and for a widget. createItems builds the screen list in a fixed order: a
 * combined net-liquidation row, the pinned section, a spacer, the other-accounts section and a
 * closing spacer. Each section's account rows come from createAccountItems. Both that path and
 * createWidgetItems format balances through formatBalanceTriple and build tags through
 * createAccountLabels, and both put the same bullet mask in place of every amount when privacy
 * mode is on.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts

import androidx.compose.ui.unit.Dp
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.domain.pldayCalculation.formatAsPercent
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.ValueWithSign
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.navigation.AccountBalanceSummary
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.Account
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.splitToPinnedAndNotPinned
import com.fenvetro.tdmobile.model.util.FormatHelper

class PinnedAccountsItemFactory(
    private val resourceProvider: ResourceProvider,
) {

    companion object {
        /**
         * Ten bullet characters stand in for every amount in privacy mode, whatever the real
         * amount's length.
         */
        private val privacyMask = "•".repeat(10)
    }

    fun createItems(
        accounts: List<AccountItem>,
        pinnedCodes: List<String>,
        notPinnedCodes: List<String>,
        accountCodeToBalanceMap: Map<String, AccountBalanceSummary>,
        isInPrivacyMode: Boolean,
        defaultAccountCode: String?,
    ): List<PinnedAccountsListItem> {
        // The combined total is found by the literal key "COMBINED ACCOUNT". When no entry has
        // that key, the summary is null and the net-liquidation row shows "-".
        val combinedSummary = accountCodeToBalanceMap.entries
            .firstOrNull { it.key == "COMBINED ACCOUNT" }
            ?.value

        // The returned pair is destructured positionally: the first list is treated as pinned and
        // the second as not pinned.
        val (pinnedItems, notPinnedItems) = accounts.splitToPinnedAndNotPinned(
            pinnedCodes,
            notPinnedCodes,
        )

        return buildList {
            add(createNetLiqItem(combinedSummary, isInPrivacyMode))
            add(createPinnedAccountsHeader())
            // A section with no accounts still keeps its header, followed by a single EmptyItem
            // placeholder, so both headers always appear in the list.
            if (pinnedItems.isNotEmpty()) {
                val pinnedItemsList = createAccountItems(
                    pinnedItems, accountCodeToBalanceMap, isInPrivacyMode, defaultAccountCode
                )
                addAll(pinnedItemsList)
            } else {
                add(createNoPinnedAccountsItem())
            }
            // smallMargin separates the two sections, and standardMargin closes the list.
            add(createSpaceItem(smallMargin))
            add(createOtherAccountsHeader())
            if (notPinnedItems.isNotEmpty()) {
                val notPinnedItemsList = createAccountItems(
                    notPinnedItems, accountCodeToBalanceMap, isInPrivacyMode, defaultAccountCode
                )
                addAll(notPinnedItemsList)
            } else {
                add(createNoAvailableAccountsItem())
            }
            add(createSpaceItem(standardMargin))
        }
    }

    private fun createAccountItems(
        items: List<AccountItem>,
        accountCodeToBalanceMap: Map<String, AccountBalanceSummary>,
        isInPrivacyMode: Boolean,
        defaultAccountCode: String?,
    ): List<PinnedAccountsListItem> = buildList {
        // The index and size drive both the corner shape and the dividers. For three items, the
        // shapes are TOP, NONE, BOTTOM, and dividers follow only the first and second rows.
        items.forEachIndexed { index, item ->
            val summary = accountCodeToBalanceMap[item.accountCode]
            val cornersShape = resolveCornersShape(
                index = index,
                itemCount = items.size,
            )
            val (formattedNetLiq, formattedPlDay, plSign) = if (isInPrivacyMode) {
                Triple(privacyMask, privacyMask, Sign.NEUTRAL)
            } else {
                formatBalanceTriple(summary)
            }
            val isDefault = item.accountCode == defaultAccountCode
            val isViewOnly = item.params.isViewOnly
            val labels = createAccountLabels(
                isDefault = isDefault,
                isViewOnly = isViewOnly
            )
            add(
                PinnedAccountsListItem.AccountListItem(
                    account = Account(
                        id = item.accountCode,
                        title = item.title,
                        subtitle = item.subtitle,
                        tags = labels,
                        netLiqValue = formattedNetLiq,
                        plDayValue = formattedPlDay,
                        plSign = plSign
                    ),
                    shape = cornersShape
                )
            )
            // Dividers sit only between rows. A single row gets none, and no divider follows the
            // last row.
            val shouldAddDivider = (items.size > 1) && (index < items.size - 1)
            if (shouldAddDivider) {
                add(PinnedAccountsListItem.DividerItem)
            }
        }
    }

    /**
     * Builds a flat list of Account models with no headers, shapes, dividers or placeholders. The
     * input order is kept, and the pin lists are not consulted.
     */
    fun createWidgetItems(
        accounts: List<AccountItem>,
        accountCodeToBalanceMap: Map<String, AccountBalanceSummary>,
        isInPrivacyMode: Boolean,
        defaultAccountCode: String?,
    ): List<Account> {
        return accounts.map { item ->
            val summary = accountCodeToBalanceMap[item.accountCode]
            val (formattedNetLiq, formattedPlDay, plSign) = if (isInPrivacyMode) {
                Triple(privacyMask, privacyMask, Sign.NEUTRAL)
            } else {
                formatBalanceTriple(summary)
            }
            val isDefault = item.accountCode == defaultAccountCode
            val isViewOnly = item.params.isViewOnly
            val labels = createAccountLabels(
                isDefault = isDefault,
                isViewOnly = isViewOnly
            )
            Account(
                id = item.accountCode,
                title = item.title,
                subtitle = item.subtitle,
                tags = labels,
                netLiqValue = formattedNetLiq,
                plDayValue = formattedPlDay,
                plSign = plSign
            )
        }
    }

    /**
     * The view-only label comes before the default label. The list is empty when neither applies
     * and holds both when both apply.
     */
    private fun createAccountLabels(
        isDefault: Boolean,
        isViewOnly: Boolean,
    ) = buildList {
        if (isViewOnly) {
            add(resourceProvider.getString(R.string.view_only_unavailable))
        }
        if (isDefault) {
            add(resourceProvider.getString(R.string.default_account_label))
        }
    }

    /**
     * The single-item check must come first because an only item is both index 0 and the last
     * index. With two items, the result is TOP then BOTTOM.
     */
    private fun resolveCornersShape(
        index: Int,
        itemCount: Int,
    ) = when {
        itemCount == 1 -> CornersShape.ALL
        index == 0 -> CornersShape.TOP
        index == itemCount - 1 -> CornersShape.BOTTOM
        else -> CornersShape.NONE
    }

    /**
     * Yields the net liquidation text, the day P&L text and its sign. The sign is taken from the
     * dollar plDay, not from the percent value, and that sign is paired with the percent for
     * formatting. A null summary gives "-" for both texts and a NEUTRAL sign.
     */
    private fun formatBalanceTriple(summary: AccountBalanceSummary?): Triple<String, String, Sign> {
        return if (summary != null) {
            val formattedNetLiq = FormatHelper.formatLongDecimalDollar(summary.netLiq)

            val plDay = FormatHelper.formatLongDecimalDollar(summary.plDay)
            val plDayPercentDoubleValue = LongDecimalWide.toDouble(summary.plDayPercent)
            val plDayPercentValueWithSign = ValueWithSign(
                plDayPercentDoubleValue,
                Sign.fromLongDecimalWide(summary.plDay)
            )
            // The combined text has the shape "<dollar P&L> (<signed percent>)".
            val formattedPlDay = "$plDay (${plDayPercentValueWithSign.formatAsPercent()})"

            val plSign = plDayPercentValueWithSign.sign
            Triple(formattedNetLiq, formattedPlDay, plSign)
        } else {
            Triple("-", "-", Sign.NEUTRAL)
        }
    }

    private fun createNoAvailableAccountsItem() =
        PinnedAccountsListItem.EmptyItem(resourceProvider.getString(R.string.no_available_accounts_to_pin))

    /**
     * The third argument is true here and false in the other-accounts header, which also passes an
     * empty action text.
     */
    private fun createPinnedAccountsHeader() = PinnedAccountsListItem.HeaderItem(
        resourceProvider.getString(R.string.pinned_accounts),
        resourceProvider.getString(R.string.edit),
        true,
    )

    private fun createNoPinnedAccountsItem() =
        PinnedAccountsListItem.EmptyItem(resourceProvider.getString(R.string.no_pinned_accounts))

    private fun createOtherAccountsHeader() = PinnedAccountsListItem.HeaderItem(
        resourceProvider.getString(R.string.other_accounts),
        "",
        false
    )

    private fun createSpaceItem(height: Dp) =
        PinnedAccountsListItem.SpaceItem(height)

    private fun createNetLiqItem(
        balanceSummary: AccountBalanceSummary?,
        isInPrivacyMode: Boolean,
    ) = PinnedAccountsListItem.NetLiqItem(
            value = when {
                // Privacy mode is checked first, so the mask is shown even when a combined summary
                // exists.
                isInPrivacyMode -> privacyMask
                balanceSummary != null -> FormatHelper.formatLongDecimalDollar(balanceSummary.netLiq)!!
                else -> "-"
            },
            description = resourceProvider.getString(R.string.net_liquidation),
            isPrivacyModeEnabled = isInPrivacyMode
        )
}
