/*
 * Renders the enrollment loading state as a full-size themed box with a centred radial progress
 * indicator. It also requests the enrollment fetch whenever the state shows that no load is under
 * way.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.SchwabUIProgressIndicator
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentView

@Composable
fun RdcEnrollmentScreenLoading(
    state: RdcEnrollmentView.State.Loading,
    emitAction: (RdcEnrollmentView.Action) -> Unit
) {
    // The check runs directly in composition, not in an effect. FetchEnrollment is therefore
    // emitted on every recomposition until a state with loadingEnrollment true arrives.
    if (!state.loadingEnrollment)
        emitAction(RdcEnrollmentView.Action.FetchEnrollment)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        // Alignment.Center on the child overrides the box's TopStart content alignment, which
        // centres the indicator on screen.
        SchwabUIProgressIndicator.ProgressIndicatorRadial(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
