/*
 * Shows the outcome of a transfer cancellation as a full-width notification panel with medium
 * padding. The two branches build the same panel and differ only in the body string resource and
 * the panel type, success or error, while the view model's first two positional arguments are
 * passed as null. Both branches share one test tag, so a UI test finds the banner by that tag
 * whatever the outcome.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedNotificationPanel
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R

/**
 * Displays a notification banner indicating whether the transfer cancellation succeeded or failed.
 *
 * @param success `true` for success message, `false` for error message.
 */
@Composable
fun CancelResultMessageBanner(success: Boolean) {
    // A recomposition with a changed flag swaps only the text and panel styling, since the
    // modifier chain is identical.
    if (success) {
        SchwabUIWrappedNotificationPanel.show(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Everest.padding.medium)
                .testTag("cancelResultBanner"),
            model = SchwabUINotificationPanelViewModel(
                null,
                null,
                body = stringResource(R.string.transfers_status_cancel_success_banner_msg),
                notificationPanelType = SchwabUINotificationPanelType.SUCCESS
            )
        )
    } else {
        // Taken for every false value, so the banner has no neutral or pending state.
        SchwabUIWrappedNotificationPanel.show(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Everest.padding.medium)
                .testTag("cancelResultBanner"),
            model = SchwabUINotificationPanelViewModel(
                null,
                null,
                body = stringResource(R.string.transfers_status_cancel_error_banner_msg),
                notificationPanelType = SchwabUINotificationPanelType.ERROR
            )
        )
    }
}
