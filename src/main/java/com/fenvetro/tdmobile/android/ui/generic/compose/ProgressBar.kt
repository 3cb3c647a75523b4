/*
 * Embeds the platform android.widget.ProgressBar view in Compose through AndroidView, plus a
 * preview rendered once per theme from SchwabPreviewThemeProvider.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView

import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme

@Composable
fun ProgressBar(modifier: Modifier = Modifier) {
    // The factory builds the view once. With no update block, later recompositions only apply the
    // modifier.
    AndroidView(
        factory = { context ->
            android.widget.ProgressBar(context)
        },
        modifier = modifier,
    )
}

@Preview
@Composable
fun ProgressBarPreview(@PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme) {
    ThemedPreview(theme) {
        ProgressBar()
    }
}
