/*
 * Supplies themes to Compose previews, so a preview using this provider renders once for each
 * theme listed.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabLightTheme

class SchwabPreviewThemeProvider : PreviewParameterProvider<TDApplicationTheme> {
    /**
     * Sequence order sets preview order: dark renders before light.
     */
    override val values: Sequence<TDApplicationTheme> = sequenceOf(
        liveSchwabDarkTheme,
        liveSchwabLightTheme,
    )
}
