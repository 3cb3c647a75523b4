/*
 * Shows a list of pinned and other accounts under a sheet header, driven by a view model whose
 * state is collected as Compose state. PinnedAccountsScreen wires the view model's callbacks into
 * the stateless PinnedAccountsContent. That composable shows a centered progress bar while
 * loading; otherwise it shows a lazy list that picks a row composable for each item by its
 * subtype. Header clicks lead to the view model's edit action, and the net liquidation row's
 * privacy toggle calls togglePrivacyMode. The previews render the same content from fixed sample
 * states built by item factory functions.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.tdmobile.android.ui.generic.compose.ProgressBar
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedScreenPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountState
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.AccountCardItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.BottomSheetHeader
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.DividerItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.EmptyItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.HeaderItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.NetLiqItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.SpaceItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newDividerItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newNegativeAccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newNeutralAccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newNetLiqItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newNotPinnedEmptyItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newOtherAccountsHeader
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newPinnedAccountsHeader
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newPinnedEmptyItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newPositiveAccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.newSpaceItem

@Composable
fun PinnedAccountsScreen(viewModel: PinnedAccountsViewModel) {
    // Each new value emitted by viewModel.state recomposes this screen with the latest
    // PinnedAccountState.
    val state by viewModel.state.collectAsState()
    // remember with no keys keeps one lambda instance across recompositions, so rows get a stable
    // callback, and the lambda holds the viewModel seen on first composition. Only HeaderItem
    // clicks call onEditButtonClicked; clicks carrying any other item type do nothing.
    val onItemClick: (item: PinnedAccountsListItem) -> Unit = remember {
        { if (it is PinnedAccountsListItem.HeaderItem) viewModel.onEditButtonClicked() }
    }
    PinnedAccountsContent(
        state = state,
        onItemClick = onItemClick,
        onPrivacyToggle = viewModel::togglePrivacyMode
    )
}

/**
 * Each preview renders the content once per theme supplied through the PreviewParameter provider,
 * with no-op callbacks since no view model exists here.
 */
@Composable
@Preview(name = "Data")
fun PinnedAccountsScreenDataPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) = ThemedScreenPreview(theme) {
    PinnedAccountsContent(
        state = newDataState(),
        onItemClick = {},
        onPrivacyToggle = {}
    )
}

/**
 * fontScale 2f doubles text size, so this preview checks that rows still lay out with large
 * accessibility fonts.
 */
@Composable
@Preview(fontScale = 2f, name = "Data with large fonts")
fun PinnedAccountsScreenDataWithLargeFontPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) = ThemedScreenPreview(theme) {
    PinnedAccountsContent(
        state = newDataState(),
        onItemClick = {},
        onPrivacyToggle = {}
    )
}

/**
 * The empty sample keeps the net liquidation row and both section headers but puts placeholder
 * items in both sections.
 */
@Composable
@Preview(name = "Empty")
fun PinnedAccountsScreenEmptyPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) = ThemedScreenPreview(theme) {
    PinnedAccountsContent(
        state = newEmptyState(),
        onItemClick = {},
        onPrivacyToggle = {}
    )
}

/**
 * The loading sample sets only isLoading, so this preview shows the progress bar instead of the
 * list.
 */
@Composable
@Preview(name = "Loading")
fun PinnedAccountsScreenLoadingPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) = ThemedScreenPreview(theme) {
    PinnedAccountsContent(
        state = newLoadingState(),
        onItemClick = {},
        onPrivacyToggle = {},
    )
}

/**
 * Stateless: everything shown comes from state, and user actions leave only through the two
 * callbacks, which lets previews drive it with sample data.
 */
@Composable
private fun PinnedAccountsContent(
    state: PinnedAccountState,
    onItemClick: (item: PinnedAccountsListItem) -> Unit,
    onPrivacyToggle: () -> Unit,
) {
    // The nested scroll interop connection passes the list's scroll deltas to a View-based nested
    // scrolling parent, so an enclosing View container can react to scrolling in this Compose
    // content.
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The sheet header sits above the themed box, so it does not scroll with the list.
        BottomSheetHeader()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(TDTheme.colors.bottomSheetBackground),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {}
            // isLoading wins over items: while it is true the list is not composed even if items
            // is non-empty.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { ProgressBar() }
            } else {
                LazyColumn {
                    // Items are drawn in list order; the when picks a composable by subtype, and
                    // any subtype not matched renders nothing.
                    items(state.items) {
                        when (it) {
                            is PinnedAccountsListItem.SpaceItem -> SpaceItem(it)
                            is PinnedAccountsListItem.EmptyItem -> EmptyItem(it)
                            is PinnedAccountsListItem.NetLiqItem -> NetLiqItem(it, onPrivacyToggle)
                            is PinnedAccountsListItem.HeaderItem -> HeaderItem(it, onItemClick)
                            is PinnedAccountsListItem.AccountListItem -> AccountCardItem(it)
                            is PinnedAccountsListItem.DividerItem -> DividerItem()
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sample order: net liquidation row, pinned header, positive, neutral and negative account rows
 * split by dividers, then a spacer, the other accounts header and its empty placeholder.
 */
@Composable
private fun newDataState() = PinnedAccountState(
    items = listOf(
        newNetLiqItem(),
        newPinnedAccountsHeader(),
        newPositiveAccountItem(),
        newDividerItem(),
        newNeutralAccountItem(),
        newDividerItem(),
        newNegativeAccountItem(),
        newSpaceItem(),
        newOtherAccountsHeader(),
        newNotPinnedEmptyItem(),
    )
)

/**
 * Same section layout as the data sample, but the pinned section holds only an empty placeholder
 * in place of account rows.
 */
@Composable
private fun newEmptyState() = PinnedAccountState(
    items = listOf(
        newNetLiqItem(),
        newPinnedAccountsHeader(),
        newPinnedEmptyItem(),
        newSpaceItem(),
        newOtherAccountsHeader(),
        newNotPinnedEmptyItem(),
    )
)

private fun newLoadingState() = PinnedAccountState(isLoading = true)
