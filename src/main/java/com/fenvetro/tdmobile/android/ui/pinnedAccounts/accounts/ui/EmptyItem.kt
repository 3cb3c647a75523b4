/*
 * Renders a placeholder card for the pinned-accounts list that shows the message carried by a
 * PinnedAccountsListItem.EmptyItem. Two composable factories build that item from localized string
 * resources, one for the pinned section and one for the not-pinned section. They are composable
 * because stringResource reads resources from the current composition. A themed preview draws the
 * pinned variant.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.cardCornersSize
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.PinnedAccountsListItem

@Composable
fun EmptyItem(item: PinnedAccountsListItem.EmptyItem) {
    // The outer padding insets the card from the screen edges by the same standard margin used
    // inside the card.
    Box(
        Modifier
            .padding(horizontal = standardMargin),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            shape = RoundedCornerShape(cardCornersSize),
            colors = CardDefaults.cardColors(
                containerColor = TDTheme.colors.backgroundQuaternary
            )
        ) {
            // The minimum height equals an account row's height, so an empty section keeps the
            // same footprint as one account. The box still grows taller if the message wraps onto
            // more lines.
            Box(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimensionResource(R.dimen.account_item_height))
                    .padding(horizontal = standardMargin, vertical = mediumMargin),
                contentAlignment = Alignment.CenterStart
            ) {
                // The text fills the width so that long messages wrap inside the card's inner
                // padding rather than widening the card.
                Text(
                    text = item.message,
                    color = TDTheme.colors.secondaryText,
                    style = TDTheme.typography.styles.body1,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
@Preview
fun EmptyItemCellPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme) {
        // Only the pinned variant is previewed; it is rendered once for each theme the parameter
        // provider supplies.
        EmptyItem(newPinnedEmptyItem())
    }
}

/**
 * Used when no accounts are available to pin; it must be called from composition because of
 * stringResource.
 */
@Composable
fun newNotPinnedEmptyItem() =
    PinnedAccountsListItem.EmptyItem(
        stringResource(R.string.no_available_accounts_to_pin)
    )

@Composable
fun newPinnedEmptyItem() =
    PinnedAccountsListItem.EmptyItem(
        stringResource(R.string.no_pinned_accounts)
    )
