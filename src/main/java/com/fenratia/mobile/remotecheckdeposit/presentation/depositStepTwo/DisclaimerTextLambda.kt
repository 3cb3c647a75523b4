package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUINotNoMay

/**
 * Disclaimer text lambda to render disclaimer text
 */
object DisclaimerTextLambda {
    /**
     * Renders the disclaimer text across the full available width.
     */
    @Composable
    fun renderDisclaimer() {
        // The full-width modifier is passed in here, so callers get the same layout without
        // supplying their own modifier.
        SchwabUINotNoMay.DisclaimerText(Modifier.fillMaxWidth())
    }
}
