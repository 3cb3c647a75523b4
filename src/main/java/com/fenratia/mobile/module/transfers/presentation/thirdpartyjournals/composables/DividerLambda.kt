/*
 * Draws a primary divider for a lazy-list item, spaced with the design system's padding tokens.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest

object DividerLambda {

    @Composable
    fun drawDivider(itemScope: LazyItemScope) {
        // The padding is extra-small above and medium below, so the divider sits closer to the
        // content above it.
        SchwabUI.divider.Primary(modifier = Modifier.padding(top =
        Everest.padding.xSmall, bottom = Everest.padding.medium))
    }
}
