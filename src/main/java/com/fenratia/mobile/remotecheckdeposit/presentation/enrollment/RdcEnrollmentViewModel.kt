/*
 * Binds the service, action mapper, state reducer and dispatcher provider into the MarsV2 base
 * view model, whose type arguments pair this screen's actions, states and events with the
 * service's actions and results.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService
import javax.inject.Inject

class RdcEnrollmentViewModel @Inject constructor(
    service: RdcEnrollmentService,
    viewActionMapper: RdcEnrollmentViewActionMapper,
    stateReducer: RdcEnrollmentStateReducer,
    dispatcherProvider: DispatcherProvider,
) : MarsV2.MarsViewModel<
        RdcEnrollmentView.Action,
        RdcEnrollmentView.State,
        RdcEnrollmentView.Event,
        RdcEnrollmentService.Action,
        RdcEnrollmentService.Result
        >(
    dispatcher = dispatcherProvider,
    defaultViewState = RdcEnrollmentView.State.Loading(),
    viewActionMapper = viewActionMapper,
    service = service,
    stateReducer = stateReducer,
)
