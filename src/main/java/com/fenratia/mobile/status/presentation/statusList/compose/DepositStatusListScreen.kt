/*
 * Shows the remote check deposit status list by wiring a view model's state to a pull-to-refresh
 * container. DepositStatusListScreen gets the view model from the given factory, collects its
 * state and passes it, with an action emitter, to DepositStatusListScreenState. That function
 * picks the content for each state. A Loading state with no request running emits Initial, while a
 * pull or the failure screen's retry emits Refresh. Both actions carry a request built from the
 * account id, or null when the id is null or empty.
 */
package com.fenratia.mobile.status.presentation.statusList.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commonmars.v2.extension.launchEmitViewAction
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcFailureScreen
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusRequest
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusView
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusViewModel

@Composable
fun DepositStatusListScreen(
    viewModelFactory: ViewModelProvider.Factory,
    brokerageAccountId: String?,
    navigateToStatusDetails: (viewId: String) -> Unit
) {
    val viewModel: RemoteCheckDepositStatusViewModel = viewModel(factory = viewModelFactory)
    val state by viewModel.state.collectAsState()

    DepositStatusListScreenState(
        state = state,
        brokerageAccountId = brokerageAccountId,
        navigateToStatusDetails = navigateToStatusDetails,
        emitAction = { viewModel.launchEmitViewAction(it) }
    )
}

@Composable
fun DepositStatusListScreenState(
    state: RemoteCheckDepositStatusView.State,
    brokerageAccountId: String?,
    navigateToStatusDetails: (viewId: String) -> Unit,
    emitAction: (RemoteCheckDepositStatusView.Action) -> Unit
) {
    // Loading counts as refreshing so the indicator shows during the first load, Success supplies
    // its own flag, and any other state, such as Failure, hides the indicator.
    val isRefreshing = when (state) {
        is RemoteCheckDepositStatusView.State.Loading -> true
        is RemoteCheckDepositStatusView.State.Success -> state.isRefreshing
        else -> false
    }

    PullRefreshContainer(
        modifier = Modifier.fillMaxWidth(),
        isRefreshing = isRefreshing,
        onRefresh = { emitAction.emitRefreshAction(brokerageAccountId) }
    ) {
        when (state) {
            is RemoteCheckDepositStatusView.State.Loading -> {
                // Trigger the first load once, while no request is running yet
                if (!state.isLoading) {
                    emitAction(
                        RemoteCheckDepositStatusView.Action.Initial(
                            brokerageAccountId.toStatusRequest()
                        )
                    )
                }
            }

            is RemoteCheckDepositStatusView.State.Success -> {
                // The success content reports a nullable id, and a null id is dropped, so
                // navigation runs only with a real id.
                DepositStatusListScreenSuccess(state) { it?.let(navigateToStatusDetails) }
            }

            is RemoteCheckDepositStatusView.State.Failure -> {
                RdcFailureScreen {
                    emitAction.emitRefreshAction(brokerageAccountId)
                }
            }
        }
    }
}

/**
 * Builds a Refresh action from the account id and passes it to the emitter this function extends,
 * so the pull gesture and the failure retry send the same action.
 */
private fun ((RemoteCheckDepositStatusView.Action) -> Unit).emitRefreshAction(brokerageAccountId: String?) {
    this(
        RemoteCheckDepositStatusView.Action.Refresh(
            brokerageAccountId.toStatusRequest()
        )
    )
}

@Composable
fun PullRefreshContainer(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // Calls onRefresh once the user pulls far enough, while the refreshing flag comes only from
    // the caller, so the spinner stays until the state changes.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    )
    Box(
        modifier = modifier.pullRefresh(
            state = pullRefreshState
        )
    ) {
        content()
        // Drawn after the content so it sits on top of it, pinned to the top centre.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * A null or "" id gives null, while "123" gives a request with accountNumber "123"; orEmpty only
 * turns the String? into a String for the constructor.
 */
private fun String?.toStatusRequest(): RemoteCheckDepositStatusRequest? =
    if (isNotNullNorEmpty()) RemoteCheckDepositStatusRequest(accountNumber = orEmpty())
    else null
