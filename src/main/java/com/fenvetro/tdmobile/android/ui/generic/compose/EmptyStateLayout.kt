/*
 * Shows one message centred in all the available space, using the theme's secondary text colour
 * and condensed font. Previews render it under the dark and light themes, and with a long message,
 * so colours and wrapping can be checked.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingLightTheme
import com.fenratia.mobile.design.R as DesignR

@Composable
fun EmptyStateLayout(text: String) {
    // Filling the whole size lets the centre alignment place the text in the middle of the parent
    // rather than at its top-left.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The dimension's dp number is reused as sp, so a 14dp resource gives 14sp text, which
        // scales with the user's font size.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.standard_margin)
            ),
            color = TDTheme.colors.secondaryText,
            fontSize = dimensionResource(id = DesignR.dimen.subhead_text_size).value.sp,
            fontFamily = TDTheme.typography.fonts.condensed,
            textAlign = TextAlign.Center

        )
    }
}

/**
 * Each preview passes its own theme to ThemedScreenPreview, so the same layout can be compared
 * under each colour set.
 */
@Preview("Dark preview")
@Composable
fun EmptyStateLayoutDarkPreview() =
    ThemedScreenPreview(theme = liveTradingDarkTheme) {
        EmptyStateLayout(text = "Empty state text")
    }

@Preview("Light preview")
@Composable
fun EmptyStateLayoutLightPreview() =
    ThemedScreenPreview(theme = liveTradingLightTheme) {
        EmptyStateLayout(text = "Empty state text")
    }

@Preview("Preview with long text")
@Composable
fun EmptyStateLayoutLongTextDarkPreview() =
    ThemedScreenPreview(theme = liveTradingDarkTheme) {
        EmptyStateLayout(
            text = "In the case of so much text we need to deside how Empty state will look like, because in current implementation" +
                    " the text will overflow from top and bottom"
        )
    }
