/*
 * Draws a pinned-accounts widget as one visual card built from two stacked cards. The top card is
 * a header with a count label and a "show all" tap target. The bottom card lists one row per
 * account, with dividers between rows. The state object decides whether anything is drawn, what
 * the counts are and which rows appear, and the header's tap target calls the caller's callback.
 * Preview functions feed fixed sample states into the widget under each theme the preview provider
 * supplies.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.DividerCell
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.cardCornersSize
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.AccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newAccount

import java.util.Locale

/**
 * Description: Compose widget for displaying pinned accounts list
 */

@Composable
fun PinnedAccountsWidget(state: PinnedAccountsWidgetState,
                       onHeaderClick: () -> Unit) {
    // When the state is hidden nothing is emitted at all, so the header and the list card both
    // vanish rather than collapsing.
    if (!state.isVisible) return
    Column(modifier = Modifier.padding(top = standardMargin), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The header gets the size of the pinned list and the separate total count, and uses the
        // pinned count to choose its corner shape.
        WidgetHeaderItem(accountsCount = state.accounts.size, allAccountCount = state.allAccountCount, onClick = onHeaderClick)
        // Top corners are square so this card sits flush under the header, whose bottom corners
        // are square whenever accounts exist; together they read as one rounded card.
        Card(
            modifier = Modifier.padding(horizontal = standardMargin),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = cardCornersSize,
                bottomStart = cardCornersSize
            ),
            colors = CardDefaults.cardColors(containerColor = TDTheme.colors.bottomSheetBackground)
        ) {
            // Rows keep list order, and each row is at least the height set by the
            // account_item_height dimension.
            state.accounts.forEachIndexed { index, account ->
                AccountItem(
                    account = account,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = dimensionResource(id = R.dimen.account_item_height))
                        .padding(horizontal = standardMargin, vertical = mediumMargin)
                )
                // A divider follows every row except the last. For three accounts, lastIndex is 2,
                // so dividers follow indexes 0 and 1; a single account gets none.
                if (state.accounts.size > 1 && index < state.accounts.lastIndex) DividerCell(
                    modifier = Modifier.padding(start = standardMargin)
                )
            }

        }
    }
}

/**
 * With an empty list the header rounds all four corners and the list card has no rows.
 */
@Preview
@Composable
fun PinnedAccountsWidgetEmptyPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme) {
        PinnedAccountsWidget(state = createEmptyState(), onHeaderClick = {})
    }
}

/**
 * Three sample accounts give three rows and two dividers.
 */
@Preview
@Composable
fun PinnedAccountsWidgetPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme) {
        PinnedAccountsWidget(state = createSampleState(), onHeaderClick = {})
    }
}

/**
 * With zero pinned accounts the header stands alone and rounds all corners; otherwise only its top
 * corners are rounded, so it joins the list card below.
 */
@Composable
fun WidgetHeaderItem(accountsCount: Int, allAccountCount: Int, onClick: () -> Unit) {
    Card(
        modifier = Modifier.padding(horizontal = standardMargin),
        shape = if (accountsCount == 0) RoundedCornerShape(cardCornersSize) else RoundedCornerShape(
            topStart = cardCornersSize,
            topEnd = cardCornersSize,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        colors = CardDefaults.cardColors(containerColor = TDTheme.colors.backgroundQuaternary)
    ) {
        // The label takes all remaining width through weight(1f), which pushes the show-all link
        // to the end of the row.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Both branches use the same string resource, but for a Chinese default locale the
            // arguments are swapped. With 3 pinned of 5, "zh" passes ("5", "3") and other
            // languages pass ("3", "5").
            Text(
                text = if(Locale.getDefault().language == "zh") stringResource(
                    id = R.string.pinned_accounts_widget_header,
                    allAccountCount.toString(),
                    accountsCount.toString()
                ) else stringResource(
                    id = R.string.pinned_accounts_widget_header,
                    accountsCount.toString(),
                    allAccountCount.toString()
                ),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = standardMargin),
                color = TDTheme.colors.secondaryText,
                style = TDTheme.typography.styles.body2
            )
            // Only this inner row is clickable, so taps on the label do nothing. The padding comes
            // after clickable in the chain, so the padded area is part of the touch target.
            Row(
                modifier = Modifier
                    .clickable {
                        onClick()
                    }
                    .padding(horizontal = standardMargin, vertical = mediumMargin),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.show_all),
                    color = TDTheme.colors.primaryText,
                    style = TDTheme.typography.styles.body2
                )
                // The content description is null, so accessibility services skip the chevron and
                // rely on the "show all" text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.padding(start = smallMargin),
                    tint = TDTheme.colors.primaryText
                )
            }
        }
    }
}

/**
 * Both sample states pass true and 5 as their first two arguments and differ only in the account
 * list, which is empty here and holds three newAccount() items in the sample state.
 */
fun createEmptyState(): PinnedAccountsWidgetState = PinnedAccountsWidgetState(true, 5, listOf())
fun createSampleState(): PinnedAccountsWidgetState =
    PinnedAccountsWidgetState(true, 5, listOf(newAccount(),newAccount(),newAccount()))
