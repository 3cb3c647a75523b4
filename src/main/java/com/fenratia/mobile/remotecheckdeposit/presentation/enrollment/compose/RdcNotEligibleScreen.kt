/*
 * Shows a scrollable empty-state view telling the user they are not eligible, with a title, a
 * message, an icon and an optional call button. A page-view analytics event is sent once when the
 * screen enters composition. The button's action passes through a private helper that emits the
 * navigation action, so every outcome leaves through emitAction.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentView

@Composable
fun RdcNotEligibleScreen(
    showCallButton: Boolean,
    emitAction: (RdcEnrollmentView.Action) -> Unit
) {

    // With Unit as the key, the NotEligible page view fires once per entry into composition rather
    // than on each recomposition. Leaving and re-entering sends it again.
    LaunchedEffect(key1 = Unit) {
        emitAction(RdcEnrollmentView.Action.SendAnalytics(RdcAnalyticsEvent.PageView.NotEligible))
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.rdc_not_eligible_title)
        val description = stringResource(R.string.rdc_not_eligible_message)
        val drawableImage = R.drawable.ic_schwabui_watchlist_no_access
        val buttonLabels = stringResource(R.string.rdc_call_schwab_button)
        // When showCallButton is false, actionText becomes null, but the model still receives the
        // dialer action lambda below.
        val callSchwabLabel = if (showCallButton) buttonLabels else null

        val notEligibleEmptyState = SchwabUIEmptyStateViewModel(
            title = title,
            body = description,
            icon = drawableImage,
            actionText = callSchwabLabel,
            action = { callSchwabDialer(emitAction) },
            actionSecondaryText = null
        )
        // Top padding comes from the theme's large spacing, and full width lets the empty state
        // span the scrolling column.
        SchwabUIWrappedEmptyState.show(modifier = Modifier
            .padding(top = Everest.padding.large)
            .fillMaxWidth(), model = notEligibleEmptyState)
    }

}

/**
 * Gives the empty-state action a named target that emits only NavigateToCallSchwabDialer.
 */
private fun callSchwabDialer(emitAction: (RdcEnrollmentView.Action) -> Unit) {
    emitAction(RdcEnrollmentView.Action.NavigateToCallSchwabDialer)
}
