/*
 * Wires the mail service, the action mapper and the state reducer into the shared MarsViewModel
 * base, which carries view actions to the service and service results back through the reducer.
 */
package com.fenratia.mobile.mail.presentation

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService
import javax.inject.Inject

/**
 * The screen starts in a Loading state built with its default arguments, until the first service
 * result replaces it.
 */
class RdcMailViewModel
    @Inject
    constructor(
        service: RdcMailService,
        viewActionMapper: RdcMailViewActionMapper,
        stateReducer: RdcMailStateReducer,
        dispatcherProvider: DispatcherProvider,
    ) : MarsV2.MarsViewModel<
            RdcMailView.Action,
            RdcMailView.State,
            RdcMailView.Event,
            RdcMailService.Action,
            RdcMailService.Result,
        >(
            dispatcher = dispatcherProvider,
            defaultViewState = RdcMailView.State.Loading(),
            viewActionMapper = viewActionMapper,
            service = service,
            stateReducer = stateReducer,
        )
