/*
 * Supplies six application themes as preview parameters, a dark and a light one for each of three
 * variants. A @Preview that uses this provider is rendered once per theme.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.guestpassDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.guestpassLightTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabLightTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.paperMoneyDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.paperMoneyLightTheme

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SchwabPreviewFullThemeProvider : PreviewParameterProvider<TDApplicationTheme> {
    /**
     * Each value in this sequence yields its own preview, so adding or removing a theme here
     * changes how many previews appear.
     */
    override val values: Sequence<TDApplicationTheme> = sequenceOf(
        liveSchwabDarkTheme,
        liveSchwabLightTheme,
        paperMoneyDarkTheme,
        paperMoneyLightTheme,
        guestpassDarkTheme,
        guestpassLightTheme,
    )
}
