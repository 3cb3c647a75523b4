package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationService
import javax.inject.Inject

/**
 * A class responsible for managing the state and actions related to the
 * Remote Check Deposit (RDC) Confirmation feature. It extends the MARS pattern by
 * handling interactions between the view, service, and state reducer.
 */
class RdcConfirmationViewModel @Inject constructor(
    service: RdcConfirmationService,
    viewActionMapper: RdcConfirmationViewActionMapper,
    stateReducer: RdcConfirmationStateReducer,
    dispatcherProvider: DispatcherProvider,
) : MarsV2.MarsViewModel<RdcConfirmationView.Action, RdcConfirmationView.State, RdcConfirmationView.Event, RdcConfirmationService.Action, RdcConfirmationService.Result>(
    service = service,
    defaultViewState = RdcConfirmationView.State.Loading,
    viewActionMapper = viewActionMapper,
    stateReducer = stateReducer,
    dispatcher = dispatcherProvider,
)
