/*
 * Renders the mail deposit screen from the view model's state and turns its one-off events into
 * navigation, focus and accessibility actions. RdcMailScreen collects the view model state and the
 * selected tab as Compose state. It creates one shared flow for account-picker focus requests and
 * starts event collection through RdcMailScreenEvents. It then hands the current state to
 * RdcMailScreenState, which picks a screen by state type. Actions from every screen reach the view
 * model through dispatchAction. The focus flow is written by the event collector and passed to the
 * loaded screen.
 */
package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.commonmars.v2.extension.launchEmitViewAction
import com.fenratia.mobile.mail.presentation.RdcMailView
import com.fenratia.mobile.mail.presentation.RdcMailViewModel
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcFailureScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun RdcMailScreen(
  viewModel: RdcMailViewModel,
  selectedAccountStateFlow: StateFlow<SelectedAccount>,
  selectedTabStateFlow: StateFlow<RDCViewPagerFragment.Tab>,
  navigateToDepositSlip: (String) -> Unit
) {
  val state = viewModel.state.collectAsState()
  val selectedTab = selectedTabStateFlow.collectAsState()
  // remember keeps one flow across recompositions, so the emitter and the loaded screen share it;
  // with no replay, a focus request emitted while nothing collects is dropped.
  val accountPickerFocusEvents = remember { MutableSharedFlow<Unit>() }
  // Keyed on the flow, so the suspend lambda is rebuilt only if the flow instance changes, which
  // the remember above prevents.
  val emitAccountPickerFocus: suspend () -> Unit =
    remember(accountPickerFocusEvents) { { accountPickerFocusEvents.emit(Unit) } }

  RdcMailScreenEvents(viewModel, navigateToDepositSlip, emitAccountPickerFocus)

  RdcMailScreenState(
    state = state.readMailState(),
    selectedAccountStateFlow = selectedAccountStateFlow,
    isMailTabSelected = selectedTab.readSelectedTab() == RDCViewPagerFragment.Tab.MAIL,
    accountPickerFocusEventFlow = accountPickerFocusEvents,
    emitAction = { viewModel.dispatchAction(it) }
  )
}

@Composable
fun RdcMailScreenState(
  state: RdcMailView.State,
  selectedAccountStateFlow: StateFlow<SelectedAccount>,
  isMailTabSelected: Boolean,
  accountPickerFocusEventFlow: Flow<Unit>,
  emitAction: (RdcMailView.Action) -> Unit
) {
  // Exhaustive over the four state types, so a new state type must get a branch here.
  when (state) {
    is RdcMailView.State.Loading ->
      RdcMailScreenLoading(state, isMailTabSelected, emitAction)

    is RdcMailView.State.Failure ->
      RdcFailureScreen { emitAction(RdcMailView.Action.FetchMailData) }

    is RdcMailView.State.Loaded ->
      RdcMailScreenLoaded(
        state,
        selectedAccountStateFlow,
        isMailTabSelected,
        accountPickerFocusEventFlow,
        emitAction
      )

    is RdcMailView.State.AdvisorMailInstructions ->
      RdcAdvisorMailScreen(state, emitAction)
  }
}

private fun State<RdcMailView.State>.readMailState() = value

private fun State<RDCViewPagerFragment.Tab>.readSelectedTab() = value

private fun RdcMailViewModel.dispatchAction(action: RdcMailView.Action) {
  // Runs the action through the view model's launchEmitViewAction, so callers can emit from
  // non-suspending click handlers.
  launchEmitViewAction(action)
}

@Composable
fun RdcMailScreenEvents(
  viewModel: RdcMailViewModel,
  navigateToDepositSlip: (String) -> Unit,
  emitAccountPickerFocus: suspend () -> Unit
) {
  val view = LocalView.current
  // Both strings are joined with the default ", " separator into the single text spoken for the
  // FDIC sign, resolved during composition because stringResource is composable.
  val fdicSignAnnouncement =
    listOf(
      stringResource(R.string.everest_fdic_sign_bank_label),
      stringResource(R.string.everest_fdic_tagline_content_description)
    ).joinToString()

  // Keyed on the view model, so collection restarts only for a different view model and is
  // cancelled when this composable leaves composition.
  LaunchedEffect(viewModel) {
    viewModel.sideEffectSharedFlow.collect(
      RdcMailScreenEventCollector(
        navigateToDepositSlip,
        emitAccountPickerFocus,
        view,
        fdicSignAnnouncement
      )
    )
  }
}
