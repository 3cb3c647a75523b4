/*
 * Hosts the remote check deposit terms-and-conditions screen in Compose and connects its view
 * model to the UI and to navigation. The entry composable collects the view model's state and
 * creates one scroll state. It passes both to two composables: one turns side-effect events into
 * back navigation, navigation callbacks or scrolling, and the other draws loading, loaded or
 * failure content. UI actions and events return to the view model through two lambdas.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.fenratia.mobile.commonmars.v2.extension.emitSideEffect
import com.fenratia.mobile.commonmars.v2.extension.launchEmitViewAction
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcFailureScreen
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsView
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewModel
import kotlinx.coroutines.launch

@Composable
fun RdcTermsAndConditionsScreen(
    viewModel: RdcTermsAndConditionsViewModel,
    requiredTerms: EnrollmentStatus.TermsAndConditionsAcceptanceRequired,
    navigateToTermsAndConditions: (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) -> Unit,
    navigateToCheckDeposit: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // One scroll state is shared by the event handler and the loaded content, so an event can
    // scroll the visible text.
    val scrollState = rememberScrollState()

    RdcTermsAndConditionsEvents(
        viewModel = viewModel,
        scrollState = scrollState,
        navigateToTermsAndConditions = navigateToTermsAndConditions,
        navigateToCheckDeposit = navigateToCheckDeposit
    )
    RdcTermsAndConditionsScreenState(
        state,
        requiredTerms,
        scrollState,
        { viewModel.launchEmitViewAction(it) },
        { viewModel.viewModelScope.launch { viewModel.emitSideEffect(it) } }
    )
}

@Composable
fun RdcTermsAndConditionsEvents(
    viewModel: RdcTermsAndConditionsViewModel,
    scrollState: ScrollState,
    navigateToTermsAndConditions: (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) -> Unit,
    navigateToCheckDeposit: () -> Unit,
) {
    // The local is read during composition because a coroutine cannot read it; if it is null,
    // Cancel does nothing.
    val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Collection restarts only if the view model instance changes, and it stops when this
    // composable leaves the composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectSharedFlow.collect { event ->
            when (event) {
                RdcTermsAndConditionsView.Event.Cancel ->
                    backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
                is RdcTermsAndConditionsView.Event.NavigateToTermsAndConditions ->
                    navigateToTermsAndConditions(event.termsDetails)
                RdcTermsAndConditionsView.Event.NavigateToCheckDeposit ->
                    navigateToCheckDeposit()
                // Scroll to the end of the content
                is RdcTermsAndConditionsView.Event.ScrollToError ->
                    launch { scrollState.animateScrollTo(Int.MAX_VALUE) }
            }
        }
    }
}

@Composable
internal fun RdcTermsAndConditionsScreenState(
    state: RdcTermsAndConditionsView.State,
    requiredTerms: EnrollmentStatus.TermsAndConditionsAcceptanceRequired,
    scrollState: ScrollState,
    emitAction: (RdcTermsAndConditionsView.Action) -> Unit,
    emitEvent: (RdcTermsAndConditionsView.Event) -> Unit
) = when (state) {
    is RdcTermsAndConditionsView.State.Loading -> RdcTermsAndConditionsScreenLoading(state, requiredTerms, emitAction)
    is RdcTermsAndConditionsView.State.Loaded -> RdcTermsAndConditionsScreenLoaded(state, scrollState, emitAction, emitEvent)
    is RdcTermsAndConditionsView.State.Failure -> RdcFailureScreen {
        // Retrying fetches the same required terms that this screen was opened with.
        emitAction(RdcTermsAndConditionsView.Action.FetchTermsAndConditions(requiredTerms))
    }
}
