/*
 * Provides one shared composable lambda that renders a subhead string through the Subhead HTML
 * text component, for use as the content block of animated content.
 */
package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIHtmlText
import com.fenratia.mobile.compose.ui.foundation.Everest

// Animated content that renders a subhead as HTML text with horizontal padding.
internal class SubheadLambda {
    companion object {
        /**
         * The string goes in as HTML markup rather than plain text, so any tags in it are
         * interpreted, and padding is applied on the left and right only.
         */
        val instance: (@Composable AnimatedContentScope.(String) -> Unit) =
            { subhead ->
                SchwabUIHtmlText.Subhead(
                    html = subhead,
                    modifier = Modifier.padding(horizontal = Everest.padding.medium)
                )
            }
    }
}
