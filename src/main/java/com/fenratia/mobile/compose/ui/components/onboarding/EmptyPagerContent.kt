package com.fenratia.mobile.compose.ui.components.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Pager content for pages that must show nothing, usable wherever a PagerScope page lambda is
 * expected.
 */
object EmptyPagerContent {

    /**
     * Pager content that renders nothing.
     *
     * @param index The index of the current page.
     */
    @Composable
    fun PagerScope.renderPagerContent(index: Int) {
        // Intentionally empty.
    }
}
