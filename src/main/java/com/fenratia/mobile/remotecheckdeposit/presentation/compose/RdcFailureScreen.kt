/*
 * Shows a full-screen empty-state layout, plus a failure version that fills it with the failure
 * title, body, error icon and a retry button. RdcFailureScreen builds the model from string
 * resources and hands the caller's retryAction to the view unchanged. RdcEmptyStateScreen only
 * lays out whatever model it receives.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedEmptyState
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.R

@Composable
fun RdcEmptyStateScreen(model: SchwabUIEmptyStateViewModel) {
    // The column fills the screen and scrolls vertically, so a long body on a small screen can
    // still be reached instead of being clipped. Content is pinned to the top-start.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Everest.colors.tokens.backgroundPrimary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The view gets top spacing from the theme's large padding and full width. The model
        // passes through as is, so all text, the icon and the actions come from the caller.
        SchwabUIWrappedEmptyState.show(
            modifier = Modifier
                .padding(top = Everest.padding.large)
                .fillMaxWidth(),
            model = model
        )
    }
}

/**
 * Strings are resolved during composition, so they follow the current configuration. retryAction
 * is passed on unchanged as the action paired with the retry label.
 */
@Composable
fun RdcFailureScreen(retryAction: () -> Unit) {
    // No secondary action: only the retry button is shown.
    RdcEmptyStateScreen(
        model = SchwabUIEmptyStateViewModel(
            title = stringResource(R.string.rdc_failure_title),
            body = stringResource(R.string.rdc_failure_body),
            icon = R.drawable.ic_schwabui_order_error,
            actionText = stringResource(R.string.rdc_retry_button),
            action = retryAction,
            actionSecondaryText = null
        )
    )
}
