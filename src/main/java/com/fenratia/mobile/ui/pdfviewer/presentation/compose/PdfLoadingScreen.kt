/*
 * Fills the available space with the primary background colour and draws a radial progress
 * indicator centred in it, as a plain loading state with no parameters.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.SchwabUIProgressIndicator
import com.fenratia.mobile.compose.ui.foundation.Everest

@Composable
internal fun PdfLoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart content alignment for this one child.
        SchwabUIProgressIndicator.ProgressIndicatorRadial(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
