/*
 * Renders an empty state with title, body and both action labels but no icon; it is the only
 * empty-state variant here without a drawable resource.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

private class EmptyStateTitleLambda {
    @Composable fun render() = SchwabUIEmptyState.EmptyState(body = "Empty states occur when content can’t be shown. There may have been an error, or no content is the expected outcome.", title = "Empty State Title", primaryText = " Primary Action", secondaryText = "Secondary Action")
    companion object  {
        val instance: EmptyStateTitleLambda = EmptyStateTitleLambda()
    }
}
