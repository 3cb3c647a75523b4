/*
 * Keeps a single shared composable lambda that emits DisclosureFootnote as one lazy-list item.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object TransfersStatusLambda1 {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        DisclosureFootnote()
    }
}
