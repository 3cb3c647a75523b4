/*
 * Wraps preview content in the given app theme inside a box painted with a background color, which
 * defaults to that theme's background. One helper sizes the box for a single component, the other
 * for a whole screen.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

@Composable
fun ThemedPreview(
    theme: TDApplicationTheme,
    background: Color = theme.colors.background,
    content: @Composable () -> Unit,
) {
    TDTheme(theme) {
        // Width fills the parent but height wraps the content, so the background covers only the
        // content's height.
        Box(modifier = Modifier.background(background).fillMaxWidth()) {
            content()
        }
    }
}

@Composable
fun ThemedScreenPreview(
    theme: TDApplicationTheme,
    background: Color = theme.colors.background,
    content: @Composable () -> Unit,
) {
    TDTheme(theme) {
        // Fills all available space, so the background covers the whole preview even when the
        // content is smaller.
        Box(modifier = Modifier.background(background).fillMaxSize()) {
            content()
        }
    }
}
