/*
 * Keeps a single shared composable lambda that emits DisclosureFootnote as one lazy-list item.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object TransferDetailsLambda2 {
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        DisclosureFootnote()
    }
}
