/*
 * Shows a full-screen loading view for the mail screen's Loading state and can request the mail
 * data from the same composition.
 */
package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.SchwabUIProgressIndicator
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.mail.presentation.RdcMailView.Action
import com.fenratia.mobile.mail.presentation.RdcMailView.State.Loading

@Composable
public fun RdcMailScreenLoading(
    state: Loading,
    shouldFetch: Boolean,
    emitAction: (Action) -> Unit,
) {
    // This runs on every composition. The loadingMailData check stops a repeat FetchMailData only
    // if the Loading state sets that flag once loading starts.
    if (shouldFetch && !state.loadingMailData) emitAction(Action.FetchMailData)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Everest.colors.tokens.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // The spinner is centred explicitly, which overrides the box's TopStart alignment.
        SchwabUIProgressIndicator.ProgressIndicatorRadial(modifier = Modifier.align(Alignment.Center))
    }
}
