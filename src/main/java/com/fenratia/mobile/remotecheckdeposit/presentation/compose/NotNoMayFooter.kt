package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUINotNoMay
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * The "not FDIC insured, no bank guarantee, may lose value" disclosure shown at the foot of the
 * deposit screens. The caller's modifier comes first, so a top padding passed in stays unpainted
 * and only the disclosure gets the secondary background.
 */
@Composable
fun NotNoMayFooter(modifier: Modifier = Modifier) {
    SchwabUINotNoMay.DisclaimerText(
        modifier = modifier
            .fillMaxWidth()
            .background(Everest.colors.tokens.backgroundSecondary)
    )
}
