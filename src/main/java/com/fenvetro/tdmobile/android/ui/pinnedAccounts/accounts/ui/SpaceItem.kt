/*
 * Draws an empty vertical gap in the pinned accounts list, as tall as the item's height;
 * newSpaceItem builds such an item sized to smallMargin, usable outside composition.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem

@Composable
fun SpaceItem(item: PinnedAccountsListItem.SpaceItem) {
    Spacer(modifier = Modifier.height(item.height))
}

fun newSpaceItem() = PinnedAccountsListItem.SpaceItem(smallMargin)
