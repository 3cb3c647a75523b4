/*
 * Renders the maintenance screen by making the given message the title of an empty-state model
 * with the maintenance icon. The model has an empty body and no action texts, and it is shown
 * through the shared empty-state screen. A page-view analytics event is sent once on entering
 * composition.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcEmptyStateScreen
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentView

@Composable
fun RdcSystemMaintenanceScreen(
    message: String,
    emitAction: (RdcEnrollmentView.Action) -> Unit
) {
    // The Unit key means the Maintenance page view is emitted once per entry into composition, not
    // on recomposition.
    LaunchedEffect(key1 = Unit) {
        emitAction(RdcEnrollmentView.Action.SendAnalytics(RdcAnalyticsEvent.PageView.Maintenance))
    }

    // Unlike the not-eligible screen, no action lambda is supplied, and both action texts are
    // null.
    val systemMaintenanceEmptyState = SchwabUIEmptyStateViewModel(
        title = message,
        body = "",
        icon = R.drawable.ic_schwabui_maintenance_default,
        actionText = null,
        actionSecondaryText = null,
    )
    RdcEmptyStateScreen(systemMaintenanceEmptyState)
}
