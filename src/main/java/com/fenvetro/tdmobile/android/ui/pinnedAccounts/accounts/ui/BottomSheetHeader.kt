/*
 * Draws the top edge of a bottom sheet: a full-width card with only its upper corners rounded,
 * filled with the theme's bottom-sheet background, holding a short horizontal bar inside a padded
 * box. The preview wraps the header in ThemedPreview with a theme taken from the preview
 * parameter.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin

@Composable
fun BottomSheetHeader() {
    // The bottom corners are 0.dp so the card meets the sheet content below it with a straight
    // edge, and the card scrolls vertically using its own remembered scroll state.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(standardMargin, standardMargin, 0.dp, 0.dp),
        colors = CardDefaults.cardColors(containerColor = TDTheme.colors.bottomSheetBackground),
    ) {
        // The content is a small centered handle bar and takes no parameters, so every caller
        // shows the same header. Full width, so the handle is centered in the sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = standardMargin, bottom = smallMargin),
            contentAlignment = Alignment.TopStart
        ) {
            // Alignment.Center on the child overrides the parent's TopStart, so the 32 by 4 dp bar
            // sits in the middle of the padded area instead of at its top-left corner.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(width = 32.dp, height = 4.dp)
                    .background(color = TDTheme.colors.iconTintOnPrimaryBackground)
            )
        }
    }
}

/**
 * With a PreviewParameter, the tooling renders one preview for each theme the provider yields.
 */
@Preview
@Composable
fun BottomSheetHeaderPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme
) {
    ThemedPreview(theme = theme) {
        BottomSheetHeader()
    }
}
