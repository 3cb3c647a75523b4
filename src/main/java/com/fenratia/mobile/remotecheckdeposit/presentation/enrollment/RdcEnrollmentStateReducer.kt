/*
 * Turns each enrollment service result into the next view state. Most results replace the state
 * outright. The two navigation results instead emit a one-off event through sideEffect and keep
 * the previous state, amending it in one case.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentView.State
import javax.inject.Inject

/**
 * State reducer for MARS-V2 architecture.
 */
class RdcEnrollmentStateReducer @Inject constructor() :
    MarsV2.StateReducer<RdcEnrollmentView.State, RdcEnrollmentService.Result, RdcEnrollmentView.Event> {
    /**
     * previous is read only for the two navigation results; every other result builds its state
     * from serviceResult alone, so FetchEnrollmentLoading always yields Loading(loadingEnrollment
     * = true) whatever came before.
     */
    override fun reduce(
        previous: RdcEnrollmentView.State,
        serviceResult: RdcEnrollmentService.Result,
        sideEffect: (RdcEnrollmentView.Event) -> Unit,
    ): RdcEnrollmentView.State =
        when (serviceResult) {
            is RdcEnrollmentService.Result.FetchEnrollmentLoading -> State.Loading(loadingEnrollment = true)

            is RdcEnrollmentService.Result.FetchEnrollmentFailure -> State.Failure

            is RdcEnrollmentService.Result.TermsAndConditionsAcceptanceRequired ->
                State.DisplayTermsAndConditions(termsDetails = serviceResult.termsDetails)

            is RdcEnrollmentService.Result.UserIsEnrolled -> State.ProceedToCheckDeposit

            is RdcEnrollmentService.Result.DisplaySystemMaintenanceMessage ->
                State.SystemMaintenance(message = serviceResult.message)

            is RdcEnrollmentService.Result.DisplayEmailRequiredMessage ->
                State.EmailRequired(message = serviceResult.message)

            is RdcEnrollmentService.Result.NavigateToMyProfile -> {
                // The event is emitted before the state is chosen. Only an EmailRequired state
                // gets navigatedToMyProfileAlready set to true; any other previous state comes
                // back unchanged.
                sideEffect(RdcEnrollmentView.Event.NavigateToMyProfile)
                // Stay in EmailRequired state but trigger manageVisibility
                if (previous is State.EmailRequired) {
                    previous.copy(navigatedToMyProfileAlready = true)
                } else {
                    previous
                }
            }

            is RdcEnrollmentService.Result.DisplayNotEligibleMessage -> State.NotEligible

            is RdcEnrollmentService.Result.NavigateToCallSchwabDialer -> {
                // Opening the dialer is only a side effect; returning previous leaves the screen
                // content as it was.
                sideEffect(RdcEnrollmentView.Event.NavigateToCallSchwabDialer)
                previous
            }
        }
}
