package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUINotNoMay

object DisclaimerTextLambda {

    // Full-width disclaimer text shown on the deposit step one screen.
    @Composable
    fun renderDisclaimer() {
        // Fills the available width.
        SchwabUINotNoMay.DisclaimerText(Modifier.fillMaxWidth())
    }
}
