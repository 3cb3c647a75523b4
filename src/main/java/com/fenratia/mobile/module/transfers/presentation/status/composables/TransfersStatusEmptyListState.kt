package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R

/**
 * Empty state of the transfers status list: no transfers to show. Like the error state it sets no
 * theme itself, and UI tests find it by the "emptyState" tag.
 */
@Composable
fun TransfersStatusEmptyListState() {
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
