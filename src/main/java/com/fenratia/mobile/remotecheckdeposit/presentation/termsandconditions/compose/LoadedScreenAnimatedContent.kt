package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * The lambda ignores its AnimatedVisibilityScope receiver and always shows the network error.
 */
internal object LoadedScreenAnimatedContent {
    // Used as AnimatedVisibility content, so the receiver is its AnimatedVisibilityScope
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        AcceptTermsNetworkError()
    }
}
