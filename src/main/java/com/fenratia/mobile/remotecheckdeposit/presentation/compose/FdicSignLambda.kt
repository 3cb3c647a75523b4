/*
 * Holds one shared composable lambda, typed as AnimatedVisibilityScope content, that draws the
 * FDIC sign.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIFdic
import com.fenratia.mobile.compose.ui.foundation.Everest

internal object FdicSignLambda {
    // FDIC sign content shown inside the account selector's animated visibility block.
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        with(SchwabUIFdic) {
            // Bottom padding is chained before the library's default sign modifier, so it is
            // applied outermost.
            Sign(Modifier.padding(bottom = Everest.padding.medium).defaultFdicSignModifier())
        }
    }
}
