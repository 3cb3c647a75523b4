/*
 * Renders the fullest empty-state variant: a long multi-line title, body text, icon and both
 * action labels, over the theme's secondary background color. The companion holds the single
 * shared instance that callers use.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

private class EmptyStateFullLambda {
    /**
     * This is the only empty-state variant here that passes a modifier, so it is the only one that
     * sets a background.
     */
    @Composable fun render() = SchwabUIEmptyState.EmptyState(modifier = Modifier.background(Everest.colors.tokens.backgroundSecondary), body = "Empty states occur when content can’t be shown. There may have been an error, or no content is the expected outcome.", title = "Empty State With a Very Very Long Title That is Centered Even with Mutliple Lines", iconRes = R.drawable.schwab, primaryText = " Primary Action", secondaryText = "Secondary Action")
    companion object  {
        val instance: EmptyStateFullLambda = EmptyStateFullLambda()
    }
}
