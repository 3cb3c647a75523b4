/*
 * Renders the empty-state component with body text, icon and both action labels but no title,
 * through one shared instance.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.R

private class EmptyStateDescriptionLambda {
    /**
     * Leaving out title makes EmptyState use its own default for that parameter.
     */
    @Composable fun render() = SchwabUIEmptyState.EmptyState(body = "Empty states occur when content can’t be shown. There may have been an error, or no content is the expected outcome.", iconRes = R.drawable.schwab, primaryText = " Primary Action", secondaryText = "Secondary Action")
    companion object  {
        val instance: EmptyStateDescriptionLambda = EmptyStateDescriptionLambda()
    }
}
