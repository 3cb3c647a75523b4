/*
 * Renders the failure view for the transfers status screen: an empty-state panel with an error
 * title, body and icon, followed by a full-width tertiary retry button. The only behavior is
 * retryAction, which the caller supplies and the button invokes on tap; the composable holds no
 * state of its own.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R

@Composable
fun TransfersStatusErrorState(
    retryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(Everest.padding.large)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The panel fills the width but sizes its height to its content, and is tagged
        // "errorState" through semantics for tests; the three trailing view-model arguments are
        // passed as null.
        SchwabUIWrappedEmptyState.show(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics { testTag = "errorState" },
            SchwabUIEmptyStateViewModel(
                title = stringResource(R.string.transfers_status_error_title),
                body = stringResource(R.string.transfers_status_error_body),
                icon = R.drawable.ic_order_error,
                null,
                null,
                null,
            ),
        )

        // Small top padding separates the button from the panel; although the column centers its
        // children horizontally, the button fills the width and so spans the padded column.
        SchwabUI.button.ButtonTertiary(
            text = stringResource(id = R.string.transfers_status_error_retry),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Everest.padding.small),
            action = retryAction,
        )
    }
}
