/*
 * Turns form submissions into authentication service actions and folds service results back into
 * form state or one-off events. mapServiceAction converts each view Action into a service Action,
 * and serviceState supplies the service's transformer from those actions to results. reducer folds
 * each result into the current view state, starting from FormLoaded.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation

import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class ClwePersonalInformationViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService
): AbstractActionStateEventViewModel<ClwePersonalInformationView.Action, ClwePersonalInformationView.Event, ClwePersonalInformationView.State, AuthenticationService.Action, AuthenticationService.Result>() {

    /**
     * The when needs no else because Action is sealed with one subclass, so a new subclass won't
     * compile until it is mapped here; fields pass through in order, with dob unchanged.
     */
    override fun mapServiceAction(action: ClwePersonalInformationView.Action): AuthenticationService.Action = when(action) {
        is ClwePersonalInformationView.Action.SubmitPersonalInformation -> AuthenticationService.Action.ClweAction.SubmitPersonalInformationForm(action.accountNumber, action.phoneNumber, action.ssn, action.dob)
    }

    override val defaultViewState: ClwePersonalInformationView.State = ClwePersonalInformationView.State.FormLoaded

    // Shares the action stream and merges it back as the only source, passing actions through unchanged.
    override val viewActionFilter: ObservableTransformer<ClwePersonalInformationView.Action, ClwePersonalInformationView.Action> =
        ObservableTransformer<ClwePersonalInformationView.Action, ClwePersonalInformationView.Action> { actions ->
            actions.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    /**
     * A getter, so a new BiFunction is built on each access.
     */
    override val reducer: BiFunction<ClwePersonalInformationView.State, AuthenticationService.Result, ClwePersonalInformationView.State>
        get() = BiFunction { state, result ->
            when (result) {
                is AuthenticationService.Result.Error -> when (val error = result.error) {
                    is AuthError.DisplayError -> ClwePersonalInformationView.State.Error(error.displayMessage)
                    is AuthError.DisplayRecoveries -> ClwePersonalInformationView.State.Error(error.displayMessage)
                }
                is AuthenticationService.Result.ClweResult.ClwePersonalInformationLocalError ->
                    sendEventRequest(ClwePersonalInformationView.Event.ClientSideError(
                        result.errorTextResource,
                        result.hasAccountNumberError,
                        result.hasPhoneNumberError,
                        result.hasSsnError,
                        result.hasDobError
                    ), state)
                else -> state
            }
        }

    /**
     * Also a getter, so service.state() is called on each access rather than once.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()
}
