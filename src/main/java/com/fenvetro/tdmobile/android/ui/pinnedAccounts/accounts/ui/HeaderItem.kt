/*
 * Draws one section header row for the pinned accounts list: a label on the left and, when the
 * item asks for it, a tappable text button on the right that passes the whole header item back to
 * the caller. When there is no button, a fixed-width spacer keeps the label's end gap instead. Two
 * preview functions show both header variants in each theme supplied by the preview parameter
 * provider. The two factory functions build those variants from string resources, so they can only
 * be called during composition.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem

@Composable
fun HeaderItem(item: PinnedAccountsListItem.HeaderItem, onClick: (PinnedAccountsListItem) -> Unit) {
    // The click handler is remembered per item and callback
    val onHeaderClick = remember(item, onClick) { { onClick(item) } }
    // The label's weight(1f) claims all width left after the button or spacer, so long header text
    // wraps instead of pushing the button out of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the start side is padded; the gap on the end side comes from the button's
        // horizontal padding or from the spacer.
        Text(
            modifier = Modifier
                .padding(
                    start = standardMargin,
                    top = mediumMargin,
                    bottom = mediumMargin
                )
                .weight(1f),
            color = TDTheme.colors.secondaryText,
            text = item.text,
            style = TDTheme.typography.styles.body2,
        )
        val isButtonVisible = item.isButtonVisible
        // When this is false, buttonText is never read and the row has no click target.
        if (isButtonVisible) {
            val buttonText = item.buttonText
            // clickable comes before padding in the chain, so the touch area includes the padding
            // around the button text, not just the glyphs.
            Box(
                modifier = Modifier
                    .clickable(onClick = onHeaderClick)
                    .padding(horizontal = standardMargin, vertical = mediumMargin),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = buttonText,
                    color = TDTheme.colors.themedText,
                    style = TDTheme.typography.styles.body2,
                )
            }
        } else {
            // Matches the button's horizontal padding, so the label keeps the same end margin with
            // or without a button.
            Spacer(modifier = Modifier.width(standardMargin))
        }
    }
}

@Preview
@Composable
fun HeaderCellPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
        ) {
            HeaderItem(
                item = newPinnedAccountsHeader(),
                onClick = { }
            )
            HeaderItem(
                item = newOtherAccountsHeader(),
                onClick = { }
            )
        }
    }
}

/**
 * Body is identical to HeaderCellPreview; the rendered theme depends only on what the provider
 * supplies.
 */
@Preview
@Composable
fun HeaderCellDarkPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
        ) {
            HeaderItem(
                item = newPinnedAccountsHeader(),
                onClick = { }
            )
            HeaderItem(
                item = newOtherAccountsHeader(),
                onClick = { }
            )
        }
    }
}

/**
 * Header with a visible button using the edit string resource.
 */
@Composable
fun newPinnedAccountsHeader(): PinnedAccountsListItem.HeaderItem {
    return PinnedAccountsListItem.HeaderItem(
        text = stringResource(R.string.pinned_accounts),
        buttonText = stringResource(R.string.edit),
        isButtonVisible = true,
    )
}

/**
 * Header without a button; buttonText stays blank because HeaderItem skips it when isButtonVisible
 * is false.
 */
@Composable
fun newOtherAccountsHeader(): PinnedAccountsListItem.HeaderItem {
    return PinnedAccountsListItem.HeaderItem(
        text = stringResource(R.string.other_accounts),
        buttonText = "",
        isButtonVisible = false,
    )
}
