/*
 * Renders an empty state with title, body and icon only; since no action labels are passed,
 * EmptyState falls back to its defaults for them.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.R

private class EmptyStateIconLambda {
    @Composable fun render() = SchwabUIEmptyState.EmptyState(body = "Empty states occur when content can’t be shown. There may have been an error, or no content is the expected outcome.", title = "Empty State Title", iconRes = R.drawable.schwab)
    companion object  {
        val instance: EmptyStateIconLambda = EmptyStateIconLambda()
    }
}
