/*
 * Shows an empty-state screen saying an email address is required. It sends a page-view analytics
 * event through emitAction and, when showButton is true, offers a button that emits a
 * navigate-to-profile action.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcEmptyStateScreen
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentView

@Composable
fun RdcEmailRequiredScreen(
    message: String,
    showButton: Boolean,
    emitAction: (RdcEnrollmentView.Action) -> Unit,
) {
    // Analytics tracking
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the page view is sent once when the screen enters composition, not on
        // each recomposition.
        emitAction(
            RdcEnrollmentView.Action.SendAnalytics(
                RdcAnalyticsEvent.PageView.EmailRequired
            )
        )
    }

    val title = stringResource(R.string.rdc_no_email_title)
    val goToProfileText = stringResource(R.string.rdc_goto_myprofile_button)

    // actionText is null when showButton is false, while the action lambda is passed either way.
    RdcEmptyStateScreen(
        model = SchwabUIEmptyStateViewModel(
            title = title,
            body = message,
            icon = R.drawable.ic_schwabui_order_warning,
            actionText = if (showButton) goToProfileText else null,
            action = { emitAction(RdcEnrollmentView.Action.NavigateToMyProfile) },
            actionSecondaryText = null
        )
    )
}
