/*
 * Renders an empty state with title, body, icon and only the primary action label, so EmptyState
 * uses its default for the secondary action. One shared instance lives in the companion.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.R

private class EmptyStateTitleIconLambda {
    @Composable fun render() = SchwabUIEmptyState.EmptyState(body = "Empty states occur when content can’t be shown. There may have been an error, or no content is the expected outcome.", title = "Empty State Title", iconRes = R.drawable.schwab, primaryText = " Primary Action")
    companion object  {
        val instance: EmptyStateTitleIconLambda = EmptyStateTitleIconLambda()
    }
}
