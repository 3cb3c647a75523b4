/*
 * Supplies a shared composable lambda that, as one lazy-list item, shows the wrapped empty state
 * with the transfers status empty title and body strings and the default order icon.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R

internal object TransfersStatusEmptyStateLambda {
    /**
     * The modifier sizes height to content, spans the full width and pads with the large Everest
     * padding; the emptyState test tag lets UI tests find the node, and the last three view model
     * arguments are null.
     */
    val lambda: @Composable LazyItemScope.() -> Unit = {
        SchwabUIWrappedEmptyState.show(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(Everest.padding.large)
                .testTag("emptyState"),
            SchwabUIEmptyStateViewModel(
                stringResource(R.string.transfers_status_empty_state_title),
                stringResource(R.string.transfers_status_empty_state_body),
                R.drawable.ic_order_default,
                null,
                null,
                null
            )
        )
    }
}
