/*
 * Renders the net-liquidation row of the pinned accounts list: a column with the item's value over
 * its description, followed by a privacy-mode switcher. The item supplies everything shown, and
 * the click callback is only passed through, so the switcher's state changes only when the caller
 * supplies a new item. The preview and factory build a sample item with privacy mode off.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dialogs.PrivacyModeSwitcher
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallestMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.netLiqItemHeight
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem

@Composable
fun NetLiqItem(item: PinnedAccountsListItem.NetLiqItem, onPrivacyIconClick: () -> Unit) {
    // Padding comes before defaultMinSize, so the minimum height applies inside the padding and
    // the row is at least netLiqItemHeight plus smallMargin tall.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(
                start = standardMargin,
                end = smallestMargin,
                bottom = smallMargin,
            )
            .defaultMinSize(minHeight = netLiqItemHeight)
    ) {
        // weight(1f) gives the texts all width left after the switcher is measured, keeping the
        // switcher at the row's end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // Both texts are capped at one line so a long value or description cannot make the row
            // taller.
            Text(
                text = item.value,
                style = TDTheme.typography.styles.h6,
                color = TDTheme.colors.primaryText,
                maxLines = 1
            )
            Text(
                text = item.description,
                style = TDTheme.typography.styles.body2,
                color = TDTheme.colors.primaryText,
                maxLines = 1
            )
        }

        PrivacyModeSwitcher(isPrivacyMode = item.isPrivacyModeEnabled, onClick = onPrivacyIconClick)
    }
}

@Preview
@Composable
fun NetLiqItemDarkPreview() {
    ThemedPreview(liveSchwabDarkTheme) { NetLiqItem(newNetLiqItem()) {} }
}

/**
 * Needs composition because stringResource reads the current resources; the description is the net
 * liquidation string.
 */
@Composable
fun newNetLiqItem(value: String = "$123,456.78"): PinnedAccountsListItem.NetLiqItem {
    return PinnedAccountsListItem.NetLiqItem(
        value,
        stringResource(R.string.net_liquidation),
        false
    )
}
