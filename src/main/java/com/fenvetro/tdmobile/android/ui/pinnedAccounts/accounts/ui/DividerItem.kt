/*
 * Renders a list divider: a horizontally padded box with the quaternary background color, wrapping
 * a DividerCell that is indented by a further margin at its start. A separate factory returns the
 * DividerItem entry from the list-item model, which shares this composable's simple name.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.DividerCell
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem

@Composable
fun DividerItem() {
    Box(
        modifier = Modifier
            .padding(
                horizontal = standardMargin,
                vertical = 0.dp
            )
            .background(color = TDTheme.colors.backgroundQuaternary),
        contentAlignment = Alignment.TopStart
    ) {
        // The start padding stacks on the box's horizontal margin, so the line begins two standard
        // margins from the left edge and runs to the box's right side.
        DividerCell(
            modifier = Modifier.padding(
                start = standardMargin,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            )
        )
    }
}

/**
 * DividerItem is referenced without a constructor call, so every call returns the same instance.
 */
fun newDividerItem(): PinnedAccountsListItem.DividerItem {
    return PinnedAccountsListItem.DividerItem
}
