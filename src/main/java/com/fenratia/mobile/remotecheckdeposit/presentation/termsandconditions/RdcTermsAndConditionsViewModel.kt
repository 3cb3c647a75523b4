/*
 * Builds the terms screen's view model by passing the service, action mapper, state reducer and
 * dispatcher provider to MarsV2.MarsViewModel, typed on this screen's actions, states and events
 * and on the service's actions and results.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsService
import javax.inject.Inject

/**
 * Holds no logic of its own, and the screen begins in Loading().
 */
class RdcTermsAndConditionsViewModel @Inject constructor(
    service: RdcTermsAndConditionsService,
    viewActionMapper: RdcTermsAndConditionsViewActionMapper,
    stateReducer: RdcTermsAndConditionsStateReducer,
    dispatcherProvider: DispatcherProvider
) : MarsV2.MarsViewModel<
        RdcTermsAndConditionsView.Action,
        RdcTermsAndConditionsView.State,
        RdcTermsAndConditionsView.Event,
        RdcTermsAndConditionsService.Action,
        RdcTermsAndConditionsService.Result>(
    true,
    dispatcherProvider,
    defaultViewState = RdcTermsAndConditionsView.State.Loading(),
    viewActionMapper = viewActionMapper,
    service = service,
    stateReducer = stateReducer
)
