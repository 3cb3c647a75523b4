/*
 * Wires the status service, action mapper and state reducer into one view model, with dispatchers
 * supplied by injection. The class adds no code of its own; its behaviour comes from
 * MarsV2.MarsViewModel and the three collaborators passed to it.
 */
package com.fenratia.mobile.status.presentation.statusList

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusService
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusView.Action
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusView.State
import javax.inject.Inject

/**
 * The screen's first state is Loading(false); the reducer emits Loading(true) only once the
 * service reports loading.
 */
class RemoteCheckDepositStatusViewModel @Inject constructor(
    service: RemoteCheckDepositStatusService,
    viewActionMapper: RemoteCheckDepositStatusViewActionMapper,
    stateReducer: RemoteCheckDepositStatusStateReducer,
    dispatcherProvider: DispatcherProvider
) : MarsV2.MarsViewModel<Action, State, Action, RemoteCheckDepositStatusService.Action, RemoteCheckDepositStatusService.Result>(
    defaultViewState = State.Loading(false),
    viewActionMapper = viewActionMapper,
    service = service,
    stateReducer = stateReducer,
    dispatcher = dispatcherProvider
)
