/*
 * Renders the loading state of the terms-and-conditions flow as a full-screen box with a centered
 * radial spinner. The fetch request happens during composition itself, so its owner is expected to
 * set loadingTerms once the fetch has started.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUIProgressIndicator
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsView

/**
 * Shows a progress indicator while the terms and conditions load.
 *
 * If the terms are not being loaded yet, a fetch for [EnrollmentStatus.TermsAndConditionsAcceptanceRequired] is requested.
 */

@Composable
fun RdcTermsAndConditionsScreenLoading(state: RdcTermsAndConditionsView.State.Loading, requiredTerms: EnrollmentStatus.TermsAndConditionsAcceptanceRequired, emitAction: (RdcTermsAndConditionsView.Action) -> Unit) {
    // This check runs in the composable body rather than in an effect, so the fetch action is
    // emitted on every recomposition while loadingTerms stays false.
    if (!state.loadingTerms) {
        emitAction(RdcTermsAndConditionsView.Action.FetchTermsAndConditions(requiredTerms))
    }

    // The box's TopStart alignment does not place the spinner, because the indicator overrides it
    // with its own align(Center) modifier.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        SchwabUIProgressIndicator.ProgressIndicatorRadial(
            modifier = Modifier.align(Alignment.Center),
        )
    }


}
